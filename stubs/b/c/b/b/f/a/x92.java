/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.f.a;

import android.content.Context;

/** Makes a native-ad loader builder for an ad unit. */
public class x92 {
    public final String adUnitId;

    public x92(p92 factory, Context context, String adUnitId, q9 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object a(Context context, boolean local) {
        return new ia2();
    }
}
