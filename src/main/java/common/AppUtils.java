package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.c.b.b.f.a.b92;
import b.c.b.b.f.a.ba2;
import b.c.b.b.f.a.ia2;
import b.c.b.b.f.a.i3;
import b.c.b.b.f.a.q9;
import b.c.b.b.f.a.r3;
import b.c.b.b.f.a.x92;
import b.c.b.b.f.a.z0;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Ad-view and ad-load helpers shared by the screens, and two small string helpers.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Logs the list's size under the tag, through the given builder. */
    public static void appendListSize(List<?> list, StringBuilder builder, String tag) {
        builder.append(list.size());
        Log.d(tag, builder.toString());
    }

    /** Requests a native ad; a null loader (one that failed to build) throws. */
    public static void loadAd(b.c.b.b.a.c_2 adLoader) {
        adLoader.a(new b.c.b.b.a.d_2.a_2().a());
    }

    public static void loadAd(b.c.b.b.a.h interstitialAd) {
        interstitialAd.a(new b.c.b.b.a.d_2.a_2().a());
    }

    /** Builds a native-ad loader for R.string.Native_ID with the two listeners and requests an ad. */
    public static void loadNativeAd(Context context, b.c.b.b.a.q.j.a_2 onLoaded, b.c.b.b.a.b_2 adListener) {
        ia2 builder = (ia2) new x92(ba2.j.b_4, context, context.getString(R.string.Native_ID), new q9()).a(context, false);
        try {
            builder.a(new r3(onLoaded));
            b.c.b.b.a.o.a_2 videoOptions = new b.c.b.b.a.o.a_2();
            videoOptions.a = false;
            b.c.b.b.a.q.c_2.a_2 adOptions = new b.c.b.b.a.q.c_2.a_2();
            adOptions.e = videoOptions.a();
            builder.a(new z0(adOptions.a()));
            builder.a(new b92(adListener));
            loadAd(new b.c.b.b.a.c_2(context, builder.E1()));
        } catch (RemoteException e) {
            a.u.y.c("Failed to build AdLoader.", e);
        }
    }

    /** Fills a native ad layout from the ad; missing parts are hidden as the ad listeners hide them. */
    public static void populateNativeAdView(b.c.b.b.a.q.j ad, UnifiedNativeAdView adView) {
        setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        if (setHeadline(ad, (TextView) setAdvertiserView(adView, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) showBodyView(adView, View.VISIBLE)).setText(ad.b());
        }
        if (ad.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) showCallToActionView(adView, View.VISIBLE)).setText(ad.c());
        }
        if (((i3) ad).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            showIcon((ImageView) adView.getIconView(), ((i3) ad).c.b_4, adView, View.VISIBLE);
        }
        if (ad.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) showPriceView(adView, View.VISIBLE)).setText(ad.e());
        }
        if (ad.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) showStoreView(adView, View.VISIBLE)).setText(ad.g());
        }
        if (ad.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            showStarRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (ad.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            showAdvertiser(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        adView.setNativeAd(ad);
    }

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
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }

    /** Shows the ad's headline and returns its body, null when it has none. */
    public static String setHeadline(b.c.b.b.a.q.j ad, TextView headlineView) {
        headlineView.setText(ad.d());
        return ad.b();
    }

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

    public static void showIcon(ImageView iconView, Drawable icon, UnifiedNativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    public static void showStarRating(b.c.b.b.a.q.j ad, RatingBar ratingBar, UnifiedNativeAdView adView, int visibility) {
        ratingBar.setRating(ad.f().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void showAdvertiser(b.c.b.b.a.q.j ad, TextView advertiserView, UnifiedNativeAdView adView, int visibility) {
        advertiserView.setText(ad.a());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
