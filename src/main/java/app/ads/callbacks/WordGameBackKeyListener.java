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
        // Back is handled once, when the key is released.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
           Log.i("back key pressed", "Back key pressed");
            // Back in the dialog acts like Back on the activity itself.
            activity.onBackPressed();
        }
        // Back is consumed, so the dialog never handles its own Back dismissal; other keys reach
        // the dialog's views.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
