/*
 * Moves the splash screen on to HomeActivity around an interstitial ad. The activity's adLoaded
 * flag gates every path: the ad is shown on load only while the flag is set. Closing the ad or a
 * failed load clears the flag before starting HomeActivity and finishing.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.SplashActivity;

public class SplashAdListener extends AdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Clearing the flag before navigating stops a second callback from starting HomeActivity
        // again.
        if (activity.adLoaded) {
            activity.adLoaded = false;
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onAdLoaded() {
        if (activity.interstitialAd.isLoaded()) {
            if (activity.adLoaded) activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // After a failure the splash stays up 3000 ms before moving on. The flag is read inside
        // the delayed task because it may change during the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.adLoaded) {
                    activity.adLoaded = false;
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                }
            }
        }, 3000);
    }
}
