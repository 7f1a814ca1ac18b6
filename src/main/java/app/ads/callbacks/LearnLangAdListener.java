package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.LearnLangActivity;

/**
 * Ad event listener for the learn-language screen; a failed load is ignored.
 */
public class LearnLangAdListener extends b.c.b.b.a.b_2 {
    public final LearnLangActivity activity;

    public LearnLangAdListener(LearnLangActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure code is ignored; the screen runs on without an ad.
     */
    @Override
    public void a(int i) {
    }
}
