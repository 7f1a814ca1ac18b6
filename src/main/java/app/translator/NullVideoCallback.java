/*
 * Video lifecycle callback that does nothing when an ad's video ends; the fragment is not kept.
 */
package app.translator;

import com.google.android.gms.ads.VideoController;

public class NullVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public NullVideoCallback(DictionaryFragment dictionaryFragment) {
    }

    @Override
    public void onVideoEnd() {
        // do nothing
    }
}
