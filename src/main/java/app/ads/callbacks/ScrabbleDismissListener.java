/*
 * When the dialog closes, this starts a scrabble round. It resets the answer buffer, reloads and
 * shuffles the word list, shows the Hindi text of the word at wordIndex and advances the index
 * before setupLetters lays out the letters.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import java.util.Collections;

import common.AppUtils;
import fenratec.hindi.english.translate.montage.llc.Activity.ScrabbleActivity;

public class ScrabbleDismissListener implements DialogInterface.OnDismissListener {
    public final ScrabbleActivity activity;
    public ScrabbleDismissListener(ScrabbleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.answerBuilder = new StringBuilder(100);
        activity.wordList = activity.wordHelper.getWords();
        final StringBuilder scrabbleWordLangId = AppUtils.newBuilder("");
        AppUtils.appendListSize(activity.wordList, scrabbleWordLangId, "scrabble_size");

        Collections.shuffle(activity.wordList);
        // wordIndex is not reset here, so it must be inside the reloaded list; an empty list or an
        // index at or past its size throws.
        activity.currentWord = activity.wordList.get(activity.wordIndex);
        activity.wordText.setText(activity.currentWord.hindi);
        activity.wordIndex++;
        activity.setupLetters();
    }
}
