/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a;

import android.content.Context;

import b.c.b.b.f.a.ha2;

/** Native-ad loader (obfuscated name); a(d_2) requests an ad. */
public class c_2 {
    public static b.c.b.b.a.q.j nextAd;

    public final ha2 loader;

    public c_2(Context context, ha2 loader) {
        this.loader = loader;
    }

    /** Test hook: the next native-ad load delivers this ad. */
    public static void giveNextAd(b.c.b.b.a.q.j ad) {
        nextAd = ad;
    }

    public void a(d_2 request) {
        b.c.b.b.a.q.j ad = nextAd;
        nextAd = null;
        loader.load(ad);
    }
}
