/*
 * Video lifecycle callback for the detail screen's ads. The end of a video triggers nothing, and
 * the held activity is never read.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.VideoController;

import fenratec.hindi.english.translate.montage.llc.Activity.DetailActivity;

public class DetailVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final DetailActivity activity;

    public DetailVideoCallback(DetailActivity detailActivity) {
        activity=detailActivity;
    }
    @Override
    public void onVideoEnd() {
    }
}
