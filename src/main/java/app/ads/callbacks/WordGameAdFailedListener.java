/*
 * Ad listener for WordGameActivity whose only override receives load failures and ignores them,
 * leaving the screen unchanged.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;

public class WordGameAdFailedListener extends AdListener {
    public final WordGameActivity activity;

    public WordGameAdFailedListener(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
