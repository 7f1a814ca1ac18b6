/*
 * Dialog button handler for the home screen that runs the activity's overlay-permission check and
 * then dismisses the dialog.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;

public class HomeAllowClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public HomeAllowClickListener(HomeActivity homeActivity) {
        activity=homeActivity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The static check is given the held activity and runs before the dialog is dismissed.
        HomeActivity.checkOverlayPermission(activity);
        dialog.dismiss();
    }
}
