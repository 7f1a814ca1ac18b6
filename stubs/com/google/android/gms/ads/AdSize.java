/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** Banner size. */
public class AdSize {
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    /** Adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK also works out a height; this stub keeps only the width.
        return new AdSize(width);
    }
}
