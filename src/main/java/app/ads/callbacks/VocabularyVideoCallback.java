/*
 * Video lifecycle callback for the vocabulary screen's ads. The end of a video triggers nothing,
 * and the held activity is never read.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.VideoController;

import fenratec.hindi.english.translate.montage.llc.Activity.VocabularyActivity;

public class VocabularyVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final VocabularyActivity activity;

    public VocabularyVideoCallback(VocabularyActivity vocabularyActivity) {
        this.activity=vocabularyActivity;
    }

    @Override
    public void onVideoEnd() {
    }
}
