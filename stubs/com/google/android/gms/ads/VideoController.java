/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads;

/** Video controller of a native ad; the stand-in's ads have no video. */
public class VideoController {
    public abstract static class VideoLifecycleCallbacks extends b.c.b.b.a.n.a_2 {
    }
}
