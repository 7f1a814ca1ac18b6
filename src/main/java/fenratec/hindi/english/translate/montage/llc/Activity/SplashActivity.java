package fenratec.hindi.english.translate.montage.llc.Activity;

import a.b.k.h;
import a.u.y;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import app.ads.callbacks.SplashAdListener;
import app.ads.callbacks.SplashNavigator;

import b.b.a.c_2;
import b.b.a.i;
import b.b.a.j;
import b.b.a.n.f_2;
import b.b.a.r.e_2;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Splash screen: shows a loading GIF, starts loading an interstitial ad and moves on after a fixed
 * delay.
 */
public class SplashActivity extends h {
    public ImageView loadingImage;
    public b.c.b.b.a.h interstitialAd;
    public boolean adLoaded = false;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.setContentView(R.layout.activity_splash);
        this.loadingImage = findViewById(R.id.iv_gif);

        y.a((Object) this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        j manager = c_2.b(this).f.a(this);
        if (manager == null) {
            // Stops startup if no request manager is returned for this activity.
            throw null;
        }
        i request = manager.a(b.b.a.n.o.f.c_2.class).a(j.m);
        // Sets the GIF drawable as the source to load into loadingImage.
        request.F = R.drawable.gif_loading;
        request.I = true;
        f_2 transformation = b.b.a.s.a_2.a(request.A);
        request.a((e_2) new e_2().a(transformation)).a(this.loadingImage);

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
