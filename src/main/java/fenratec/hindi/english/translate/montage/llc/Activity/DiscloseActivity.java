/*
 * Displays a privacy policy page in a WebView, loading it only when the device reports an active,
 * available connection. Offline, the activity shows a toast and leaves the WebView field unset.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import fenratec.hindi.english.translate.montage.llc.R;

public class DiscloseActivity extends AppCompatActivity {
    public WebView webView;
    public String privacyPolicyUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_disclose);
        // The page address is assembled once from fixed pieces and kept in a field for
        // refreshWebView.
        this.privacyPolicyUrl = new StringBuilder().append("http://www").append(".").append("privacyhost").append(".example/").append("ExampleApp").append("/").append("ExamplePrivacyPolicy").append("/").append("privacy_policy.html").toString();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnectedOrConnecting() && manager.getActiveNetworkInfo().isAvailable() && manager.getActiveNetworkInfo().isConnected();
        // Online setup ends with an early return, so the code below runs only in the offline case.
        if (connected) {
            this.webView = (WebView) findViewById(R.id.webView);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            this.webView.setWebViewClient(new WebViewClient());
            // Wide viewport together with overview mode scales the page to fit the screen width,
            // with pinch zoom enabled.
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setSupportZoom(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(this.webView);
            return;
        }

        if (!connected) {
            // The WebView stays unset offline, so refreshWebView must not be called then.
            Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The page always comes from the webView field and privacyPolicyUrl, whichever view is passed.
     */
    public void refreshWebView(View v) {
        this.webView.loadUrl(this.privacyPolicyUrl);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
