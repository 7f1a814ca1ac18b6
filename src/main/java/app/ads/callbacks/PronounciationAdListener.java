package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.PronounciationActivity;

/**
 * Ad event listener for the pronunciation screen; load failures are ignored.
 */
public class PronounciationAdListener  extends b.c.b.b.a.b_2 {
    public final PronounciationActivity activity;

    public PronounciationAdListener(PronounciationActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure code is ignored and the screen carries on without an ad.
     */
    @Override
    public void a(int i) {
    }
}
