package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.JumbleActivity;

/**
 * Reward callback for the jumble screen; receiving a reward changes nothing.
 */
public class JumbleRewardListener implements b.c.b.b.a.t.c_2 {
   public final JumbleActivity activity;

    public JumbleRewardListener(JumbleActivity jumbleActivity) {
        activity=jumbleActivity;
    }
    @Override
    public void a(b.c.b.b.a.t.b_2 rewardItem) {
    }
}
