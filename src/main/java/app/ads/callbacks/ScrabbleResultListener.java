package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.ScrabbleActivity;

/**
 * Reward listener for the scrabble screen; earned rewards are not acted on.
 */
public class ScrabbleResultListener implements b.c.b.b.a.t.c_2 {
    public final ScrabbleActivity activity;

    public ScrabbleResultListener(ScrabbleActivity activity) {
        this.activity = activity;
    }

    /**
     * The reward item is not read.
     */
    @Override
    public void a(b.c.b.b.a.t.b_2 rewardItem) {

    }
}
