package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.ScoreActivity;

/**
 * Reward listener for the score screen; earned rewards are ignored.
 */
public class ScoreResultListener implements b.c.b.b.a.t.c_2 {
    public final ScoreActivity activity;
    public ScoreResultListener(ScoreActivity activity) {
        this.activity = activity;
    }

    /**
     * The reward item is not read.
     */
    @Override
    public void a(b.c.b.b.a.t.b_2 rewardItem) {

    }
}
