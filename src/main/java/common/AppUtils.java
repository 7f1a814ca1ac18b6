/*
 * Static helpers used across screens: a network check, a short toast, a size logger, and native
 * and interstitial ad code of the Google Mobile Ads SDK. loadNativeAd builds a loader and requests
 * an ad at once through loadAd. populateNativeAdView takes a loaded ad and registers each asset
 * view on the UnifiedNativeAdView. It fills each view or hides it, depending on whether the ad
 * supplies that asset, and registers the ad itself last.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Ad-view and ad-load helpers shared by the screens, and two small string helpers.
 */
public final class AppUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private AppUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Whether the device reports a connected network. */
    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo returns null when there is no default network, and this check then
        // gives false rather than a NullPointerException.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Logs the list's size under the tag, through the given builder. */
    public static void appendListSize(List<?> list, StringBuilder builder, String tag) {
        // The size is appended to whatever the builder already holds, so the caller's text comes
        // before it. A builder holding "size: " and a three-item list logs "size: 3". Reusing the
        // builder keeps lengthening the logged text.
        builder.append(list.size());
        Log.d(tag, builder.toString());
    }

    /** Requests a native ad. */
    public static void loadAd(AdLoader adLoader) {
        // Each call sends a fresh default request. The result reaches the loader's listeners, not
        // this method.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadAd(InterstitialAd interstitialAd) {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Builds a native-ad loader for R.string.Native_ID with the two listeners and requests an ad. */
    public static void loadNativeAd(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded, AdListener adListener) {
        // Native video ads start with the sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        // The unit id comes from the Native_ID string resource. A loaded ad goes to onLoaded, and
        // failures and other ad events go to adListener.
        loadAd(new AdLoader.Builder(context, context.getString(R.string.Native_ID))
                .forUnifiedNativeAd(onLoaded)
                .withNativeAdOptions(adOptions)
                .withAdListener(adListener)
                .build());
    }

    /** Fills a native ad layout from the ad; missing parts are hidden as the ad listeners hide them. */
    public static void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Every asset view is registered here, before setNativeAd is called at the end.
        setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // This one condition does three things: it registers the advertiser view, writes the
        // headline and tests the body. A null body hides the body view as INVISIBLE, which keeps
        // its space; otherwise the body view is shown and filled.
        if (setHeadline(ad, (TextView) setAdvertiserView(adView, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) showBodyView(adView, View.VISIBLE)).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) showCallToActionView(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }
        if (ad.getIcon() == null) {
            // Unlike the other optional assets, a missing icon uses GONE, so it takes no space in
            // the layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            showIcon((ImageView) adView.getIconView(), ad.getIcon().getDrawable(), adView, View.VISIBLE);
        }
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) showPriceView(adView, View.VISIBLE)).setText(ad.getPrice());
        }
        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) showStoreView(adView, View.VISIBLE)).setText(ad.getStore());
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // The rating is read only here, after the null check, because floatValue on a null
            // Double would throw.
            showStarRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            showAdvertiser(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Registered last, once every asset view is set and filled.
        adView.setNativeAd(ad);
    }

    /**
     * These ids must exist in the ad layout, because populateNativeAdView later calls methods on
     * the registered views without null checks.
     */
    public static void setMainAssetViews(UnifiedNativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }

    public static void setExtraAssetViews(UnifiedNativeAdView adView, int iconId, int priceId, int starsId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    /** Registers the advertiser view and returns the headline view. */
    public static View setAdvertiserView(UnifiedNativeAdView adView, int advertiserId) {
        // Besides registering the advertiser view, returns the already registered headline view
        // for the caller to fill.
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }

    /** Shows the ad's headline and returns its body, null when it has none. */
    public static String setHeadline(UnifiedNativeAd ad, TextView headlineView) {
        // Returns the body so the caller can decide whether to show the body view.
        headlineView.setText(ad.getHeadline());
        return ad.getBody();
    }

    /**
     * Each of the show helpers sets the visibility and returns the same view, so the caller can
     * cast and fill it in one expression.
     */
    public static View showBodyView(UnifiedNativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View showCallToActionView(UnifiedNativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    public static View showPriceView(UnifiedNativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }

    public static View showStoreView(UnifiedNativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }

    /**
     * Callers pass adView.getIconView() as iconView, so the drawable and the visibility land on
     * the same view.
     */
    public static void showIcon(ImageView iconView, Drawable icon, UnifiedNativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    public static void showStarRating(UnifiedNativeAd ad, RatingBar ratingBar, UnifiedNativeAdView adView, int visibility) {
        // getStarRating returns a Double, and floatValue converts it for the RatingBar; for
        // example, 4.5 becomes 4.5f.
        ratingBar.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void showAdvertiser(UnifiedNativeAd ad, TextView advertiserView, UnifiedNativeAdView adView, int visibility) {
        advertiserView.setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
