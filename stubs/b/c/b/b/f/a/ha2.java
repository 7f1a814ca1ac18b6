/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Native-ad loader: a load delivers the ad a test gave (b.c.b.b.a.c_2.giveNextAd), or else
 * reports no fill to the ad listener, on the main looper.
 */
public class ha2 {
    public b.c.b.b.a.q.j.a_2 onLoaded;
    public b.c.b.b.a.b_2 adListener;

    public void load(final b.c.b.b.a.q.j ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && onLoaded != null) {
                    onLoaded.a(ad);
                } else if (ad == null && adListener != null) {
                    adListener.a(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
