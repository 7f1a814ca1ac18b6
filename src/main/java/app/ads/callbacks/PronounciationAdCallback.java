package app.ads.callbacks;

import fenratec.hindi.english.translate.montage.llc.Activity.PronounciationActivity;

/**
 * Video event callback for pronunciation native ads; events are ignored.
 */
public class PronounciationAdCallback extends b.c.b.b.a.n.a_2 {
    public final PronounciationActivity activity;

    public PronounciationAdCallback(PronounciationActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens at this video event.
     */
    @Override
    public void a() {

    }
}
