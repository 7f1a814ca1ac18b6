/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Native-ad loader: a load delivers the ad a test gave (giveNextAd), or else reports no fill to
 * the ad listener, on the main looper.
 */
public class AdLoader {
    public static UnifiedNativeAd nextAd;

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
    public final AdListener adListener;

    AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded, AdListener adListener) {
        this.onLoaded = onLoaded;
        this.adListener = adListener;
    }

    /** Test hook: the next native-ad load delivers this ad. */
    public static void giveNextAd(UnifiedNativeAd ad) {
        nextAd = ad;
    }

    /**
     * The SDK requests an ad from its servers; this stub only hands over nextAd, once, or reports
     * no fill, posted to the main looper.
     */
    public void loadAd(AdRequest request) {
        final UnifiedNativeAd ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && onLoaded != null) {
                    onLoaded.onUnifiedNativeAdLoaded(ad);
                } else if (ad == null && adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Takes the listeners and options for an ad unit; build() makes the loader. */
    public static class Builder {
        public final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(onLoaded, adListener);
        }
    }
}
