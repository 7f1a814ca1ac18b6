package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;

/**
 * Ad event listener for the word game screen; load failures are ignored.
 */
public class WordGameAdListener2 extends b.c.b.b.a.b_2 {
    public final WordGameActivity activity;

    public WordGameAdListener2(WordGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure code is ignored, so a failed ad leaves the game unaffected.
     */
    @Override
    public void a(int i) {
    }
}
