package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.Photoble_Back_Activity;

/**
 * Ad event listener for the back screen; a failed load is ignored.
 */
public class PhotobleBackAdListener extends b.c.b.b.a.b_2 {

    public final Photoble_Back_Activity activity;

    public PhotobleBackAdListener(Photoble_Back_Activity activity) {
        this.activity = activity;
    }

    /**
     * Failure code is ignored, leaving the placeholder as it was.
     */
    @Override
    public void a(int i) {
    }
}
