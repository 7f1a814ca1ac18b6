/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/** Interstitial (obfuscated name) over InterstitialAd. */
public class h extends InterstitialAd {
    public h(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void a(b_2 listener) {
        setAdListener(listener);
    }

    public void a(d_2 request) {
        loadAd(request);
    }

    public boolean a() {
        return isLoaded();
    }

    public void b() {
        show();
    }
}
