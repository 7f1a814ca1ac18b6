/*
 * Video lifecycle callback that LearnLangNativeAdListener registers when a loaded ad has video
 * content; its end-of-video hook does nothing.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.VideoController;

import fenratec.hindi.english.translate.montage.llc.Activity.LearnLangActivity;

public class LearnLangAdCallback extends VideoController.VideoLifecycleCallbacks {
    public final LearnLangActivity activity;

  public LearnLangAdCallback(LearnLangActivity activity) {
      this.activity = activity;
  }

    @Override
    public void onVideoEnd() {

    }
}
