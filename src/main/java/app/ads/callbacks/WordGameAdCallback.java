/*
 * Video lifecycle callback that WordGameNativeAdListener attaches when an ad has video; its
 * end-of-video hook does nothing.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.VideoController;

import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;

public class WordGameAdCallback extends VideoController.VideoLifecycleCallbacks {
    public final WordGameActivity activity;

  public WordGameAdCallback(WordGameActivity activity) {
      this.activity = activity;
  }

    @Override
    public void onVideoEnd() {

    }
}
