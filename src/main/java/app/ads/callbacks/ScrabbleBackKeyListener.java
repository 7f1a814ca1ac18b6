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
        // Back is handled once, when the key is released.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Log.i("back key pressed", "Back key pressed");
            // Back in the dialog behaves like Back on the activity.
            activity.onBackPressed();
        }
        // Back is consumed, so the dialog's default Back handling never runs; other keys reach the
        // dialog's views.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
