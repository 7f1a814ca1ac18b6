/*
 * Interstitial ad listener for the vocabulary screen. Closing the shown interstitial immediately
 * requests the next one, while load success and failure change nothing.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import fenratec.hindi.english.translate.montage.llc.Activity.VocabularyActivity;

public class VocabularyAdListener extends AdListener {

    public final VocabularyActivity activity;

    public VocabularyAdListener(VocabularyActivity vocabularyActivity) {
        this.activity=vocabularyActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // The activity's interstitialAd is reused for the new request, so it must still be set
        // when the ad closes.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
    }
}
