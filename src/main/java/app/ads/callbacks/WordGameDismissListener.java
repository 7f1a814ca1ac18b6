/*
 * Starts a word round through WordGameActivity.startWordRound each time the dialog it is
 * registered on is dismissed, whatever caused the dismissal.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;

public class WordGameDismissListener implements DialogInterface.OnDismissListener {
    public final WordGameActivity activity;

    public WordGameDismissListener(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        WordGameActivity.startWordRound(activity);
    }
}
