/*
 * Dialog button handler for the home screen that only dismisses the dialog it belongs to. The held
 * activity is never used.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;

public class HomeDismissClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public HomeDismissClickListener(HomeActivity homeActivity) {
        this.activity=homeActivity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
