package fenratec.hindi.english.translate.montage.llc.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import app.ads.callbacks.SplashAdListener;
import app.ads.callbacks.SplashNavigator;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Splash screen: shows a loading GIF, starts loading an interstitial ad and moves on after a fixed
 * delay.
 */
public class SplashActivity extends AppCompatActivity {
    public ImageView loadingImage;
    public InterstitialAd interstitialAd;
    public boolean adLoaded = false;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.setContentView(R.layout.activity_splash);
        this.loadingImage = findViewById(R.id.iv_gif);

        RequestManager manager = Glide.with(this);
        if (manager == null) {
            // Stops startup if no request manager is returned for this activity.
            throw null;
        }
        RequestBuilder<GifDrawable> request = manager.asGif();
        // Sets the GIF drawable as the source to load into loadingImage.
        request.load(R.drawable.gif_loading).into(this.loadingImage);

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));

        // Start loading the interstitial with a default request
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Set as soon as the load starts, not when the ad has actually loaded.
        adLoaded = true;
        interstitialAd.setAdListener(new SplashAdListener(SplashActivity.this));

        // SplashNavigator runs after 10 seconds whether or not the ad has finished loading.
        new Handler().postDelayed(new SplashNavigator(this), 10000L);
    }

}
