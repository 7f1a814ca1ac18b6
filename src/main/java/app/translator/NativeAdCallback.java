/*
 * Video lifecycle callback whose constructor and onVideoEnd do nothing with the fragment.
 */
package app.translator;

import com.google.android.gms.ads.VideoController;

public class NativeAdCallback extends VideoController.VideoLifecycleCallbacks {
    public NativeAdCallback(HomeFragment homeFragment) {
    }

    @Override
    public void onVideoEnd() {
    }
}
