/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads.formats;

import b.c.b.b.a.q.j;

/** Public name of the native ad. */
public abstract class UnifiedNativeAd extends j {

    public interface OnUnifiedNativeAdLoadedListener extends j.a_2 {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void a(j ad) {
            onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
        }
    }
}
