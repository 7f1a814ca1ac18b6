/*
 * Interstitial ad listener for the word game. Closing the ad finishes the word game activity,
 * ending that screen once the ad is dismissed. Load success and failure change nothing.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;

public class WordGameAdListener extends AdListener {

    public final WordGameActivity activity;

    public WordGameAdListener(WordGameActivity wordGameActivity) {
        this.activity = wordGameActivity;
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
