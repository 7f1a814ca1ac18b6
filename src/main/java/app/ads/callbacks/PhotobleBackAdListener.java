/*
 * Ad listener for Photoble_Back_Activity that receives load failures and ignores their error code,
 * leaving the screen unchanged.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.Photoble_Back_Activity;

public class PhotobleBackAdListener extends AdListener {

    public final Photoble_Back_Activity activity;

    public PhotobleBackAdListener(Photoble_Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
