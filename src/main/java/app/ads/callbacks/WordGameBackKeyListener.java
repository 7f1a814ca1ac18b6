package app.ads.callbacks;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;

/**
 * Dialog key listener that sends Back through to the word game activity's back handling.
 */
public class WordGameBackKeyListener implements DialogInterface.OnKeyListener {
    public final WordGameActivity activity;
    public WordGameBackKeyListener(WordGameActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           Log.i("back key pressed", "Back key pressed");
            // Back in the dialog acts like Back on the activity itself.
            activity.onBackPressed();
        }
        // Returns true for every key, so the dialog never handles any key itself, including its
        // own Back dismissal.
        return true;
    }
}
