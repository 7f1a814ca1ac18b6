/*
 * Shows an animated loading GIF, starts loading an interstitial ad with a listener attached, and
 * after a fixed delay of 10000 ms (10 seconds) runs SplashNavigator.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import app.ads.callbacks.SplashAdListener;
import app.ads.callbacks.SplashNavigator;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fenratec.hindi.english.translate.montage.llc.R;

public class SplashActivity extends AppCompatActivity {
    public ImageView loadingImage;
    public InterstitialAd interstitialAd;
    public boolean adLoaded = false;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.setContentView(R.layout.activity_splash);
        this.loadingImage = findViewById(R.id.iv_gif);

        Glide.with(this).asGif().load(R.drawable.gif_loading).into(this.loadingImage);

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));

        // Start loading the interstitial with a default request
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The flag is set as soon as loadAd has been called, before any load result arrives.
        adLoaded = true;
        interstitialAd.setAdListener(new SplashAdListener(SplashActivity.this));

        // The delay runs whether or not the ad has loaded. The Handler is created on the thread
        // running onCreate, so the navigator runs on that same looper.
        new Handler().postDelayed(new SplashNavigator(this), 10000L);
    }

}
