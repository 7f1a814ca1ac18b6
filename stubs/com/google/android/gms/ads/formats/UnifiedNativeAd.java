/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** The native ad a load delivers; its icon is null when it has none. */
public class UnifiedNativeAd extends NativeAd {
    public String headline, body, callToAction, price, store, advertiser;
    public Double starRating;
    public NativeAd.Image icon;
    public final VideoController videoController = new VideoController();

    /**
     * Public here so an ad can be built directly; the SDK's class is abstract.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getPrice() {
        return price;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getStore() {
        return store;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /** Listener told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
