/*
 * Ad listener for the vocabulary screen that only overrides load failure, which does nothing.
 * Unlike VocabularyAdListener, it requests no new ad on close.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.VocabularyActivity;

public class VocabularyAdSimpleListener extends AdListener {

    public final VocabularyActivity activity;

    public VocabularyAdSimpleListener(VocabularyActivity vocabularyActivity) {
        this.activity=vocabularyActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
