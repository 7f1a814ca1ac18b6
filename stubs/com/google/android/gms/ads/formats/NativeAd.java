/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** A native ad's parts. */
public abstract class NativeAd {
    /** An ad image. */
    public static class Image {
        public Drawable drawable;

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
