/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a;

import com.google.android.gms.ads.VideoController;

/** Video controller (obfuscated name): a() tells whether the ad has video, which it never has. */
public class n extends VideoController {
    public a_2 callbacks;

    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle callbacks: a() when the video ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
