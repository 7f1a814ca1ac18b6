/*
 * Interstitial ad listener for the home screen that keeps an ad ready. Whenever the shown
 * interstitial is closed it requests a fresh one, while load success and failure change nothing.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;

public class HomeAdListener extends AdListener {

    public final HomeActivity activity;

    public HomeAdListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // This reuses the activity's existing interstitialAd, so that field must already be set
        // when the ad closes.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
    }
}
