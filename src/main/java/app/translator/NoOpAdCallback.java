/*
 * Video lifecycle callback whose constructor and onVideoEnd do nothing with the host.
 */
package app.translator;

import com.google.android.gms.ads.VideoController;

public class NoOpAdCallback extends VideoController.VideoLifecycleCallbacks {
    public NoOpAdCallback(NativeAdHost host) {
    }

    @Override
    public void onVideoEnd() {
    }
}
