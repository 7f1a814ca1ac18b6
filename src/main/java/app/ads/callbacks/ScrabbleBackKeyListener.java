package app.ads.callbacks;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import fenratec.hindi.english.translate.montage.llc.Activity.ScrabbleActivity;

/**
 * Dialog key listener that passes Back on to the scrabble activity.
 */
public class ScrabbleBackKeyListener implements DialogInterface.OnKeyListener {
    public final ScrabbleActivity activity;

    public ScrabbleBackKeyListener(ScrabbleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("back key pressed", "Back key pressed");
            // Back in the dialog behaves like Back on the activity.
            activity.onBackPressed();
        }
        // Returns true for every key, so the dialog's default key handling never runs.
        return true;
    }
}
