/*
 * Interstitial ad listener for the jumble game. Closing the ad finishes the jumble activity, so
 * the screen ends once the ad is dismissed. Load success and failure change nothing.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.JumbleActivity;

public class JumbleAdListener extends AdListener {

    public final JumbleActivity activity;

    public JumbleAdListener(JumbleActivity jumbleActivity) {
        this.activity = jumbleActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
    }
}
