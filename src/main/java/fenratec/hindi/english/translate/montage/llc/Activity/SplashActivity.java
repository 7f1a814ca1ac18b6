package fenratec.hindi.english.translate.montage.llc.Activity;

import a.u.y;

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

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Splash screen: shows a loading GIF, starts loading an interstitial ad and moves on after a fixed
 * delay.
 */
public class SplashActivity extends AppCompatActivity {
    public ImageView loadingImage;
    public b.c.b.b.a.h interstitialAd;
    public boolean adLoaded = false;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.setContentView(R.layout.activity_splash);
        this.loadingImage = findViewById(R.id.iv_gif);

        y.a((Object) this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager manager = Glide.with(this);
        if (manager == null) {
            // Stops startup if no request manager is returned for this activity.
            throw null;
        }
        RequestBuilder<GifDrawable> request = manager.asGif();
        // Sets the GIF drawable as the source to load into loadingImage.
        request.load(R.drawable.gif_loading).into(this.loadingImage);

        this.interstitialAd = new b.c.b.b.a.h(this);
        this.interstitialAd.a(getString(R.string.Intrestial));

        // Start loading the interstitial with a default request
        interstitialAd.a(new b.c.b.b.a.d_2.a_2().a());

        // Set as soon as the load starts, not when the ad has actually loaded.
        adLoaded = true;
        interstitialAd.a(new SplashAdListener(SplashActivity.this));

        // SplashNavigator runs after 10 seconds whether or not the ad has finished loading.
        new Handler().postDelayed(new SplashNavigator(this), 10000L);
    }

}
