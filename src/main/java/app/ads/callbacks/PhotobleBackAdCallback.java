package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.Photoble_Back_Activity;

/**
 * Video event callback for back screen native ads; events are ignored.
 */
public class PhotobleBackAdCallback extends b.c.b.b.a.n.a_2 {
    public final Photoble_Back_Activity activity;

    public PhotobleBackAdCallback(Photoble_Back_Activity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens at this video event.
     */
    @Override
    public void a() {
    }
}
