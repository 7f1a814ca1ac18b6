package app.ads.callbacks;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import fenratec.hindi.english.translate.montage.llc.Activity.JumbleActivity;

/**
 * Key handler for a jumble-screen dialog.
 */
public class JumbleKeyListener implements DialogInterface.OnKeyListener{
    public final JumbleActivity activity;

    public JumbleKeyListener(JumbleActivity jumbleActivity) {
        activity=jumbleActivity;
    }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The back key is sent to the activity's onBackPressed once, when it is released.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Log.i("back key pressed","Back key pressed");
            activity.onBackPressed();
        }
        // Back is consumed, so the dialog never handles it itself; other keys reach the dialog's
        // views.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
