/*
 * Video lifecycle callback that PronounciationNativeAdListener registers for ads with video
 * content; reaching a video's end triggers nothing.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.VideoController;

import fenratec.hindi.english.translate.montage.llc.Activity.PronounciationActivity;

public class PronounciationAdCallback extends VideoController.VideoLifecycleCallbacks {
    public final PronounciationActivity activity;

    public PronounciationAdCallback(PronounciationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {

    }
}
