/*
 * Video lifecycle callback for the translation screen's ads. The end of a video triggers nothing,
 * and the held activity is never read.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.VideoController;

import fenratec.hindi.english.translate.montage.llc.Activity.TranslationActivity;

public class TranslationVideoCallback extends VideoController.VideoLifecycleCallbacks {
 public final TranslationActivity activity;

    public TranslationVideoCallback(TranslationActivity translationActivity) {
        activity=translationActivity;
    }
    @Override
    public void onVideoEnd() {
    }
}
