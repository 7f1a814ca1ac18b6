/*
 * Video lifecycle callback holding the Photoble_Back_Activity screen; nothing happens when an ad's
 * video reaches its end.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.VideoController;

import fenratec.hindi.english.translate.montage.llc.Activity.Photoble_Back_Activity;

public class PhotobleBackAdCallback extends VideoController.VideoLifecycleCallbacks {
    public final Photoble_Back_Activity activity;

    public PhotobleBackAdCallback(Photoble_Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
