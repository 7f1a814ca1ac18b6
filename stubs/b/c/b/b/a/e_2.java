/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a;

import android.content.Context;

/** Banner size (obfuscated name). */
public class e_2 {
    public final int width;

    public e_2(int width) {
        this.width = width;
    }

    /** Adaptive banner size for a width in dp. */
    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
