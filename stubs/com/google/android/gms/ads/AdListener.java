/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads;

/** Public name of the ad listener; a failed load reaches onAdFailedToLoad. */
public abstract class AdListener extends b.c.b.b.a.b_2 {
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }
}
