/*
 * Dialog button listener that closes the AlertDialog given at construction. It ignores the dialog
 * and button index the framework passes in.
 */
package app.ads.callbacks;

import android.app.AlertDialog;
import android.content.DialogInterface;

import fenratec.hindi.english.translate.montage.llc.Activity.Photoble_Back_Activity;

public class PhotobleBackDialogClickListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public final Photoble_Back_Activity activity;

    public PhotobleBackDialogClickListener(Photoble_Back_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface unuseddialogInterface, int unusedi) {
        // Dismisses the stored dialog, not the interface passed to onClick.
        dialog.dismiss();
    }
}
