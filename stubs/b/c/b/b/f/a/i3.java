/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.f.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** The native ad object a load delivers; c is its icon (null when it has none). */
public class i3 extends UnifiedNativeAd {
    public String headline, body, callToAction, price, store, advertiser;
    public Double starRating;
    public Image c;
    public final b.c.b.b.a.n videoController = new b.c.b.b.a.n();

    public i3(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    /** An ad image; b_4 is its drawable. */
    public static class Image {
        public Drawable b_4;
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String e() {
        return price;
    }

    @Override
    public Double f() {
        return starRating;
    }

    @Override
    public String g() {
        return store;
    }

    @Override
    public b.c.b.b.a.n h() {
        return videoController;
    }
}
