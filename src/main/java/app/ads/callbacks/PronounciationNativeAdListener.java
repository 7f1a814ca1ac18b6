package app.ads.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.c.b.b.f.a.i3;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import common.AppUtils;
import fenratec.hindi.english.translate.montage.llc.Activity.PronounciationActivity;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Fills the small native ad card for the pronunciation screen, replacing any earlier ad view in
 * the container.
 */
public class PronounciationNativeAdListener implements b.c.b.b.a.q.j.a_2 {
    public final PronounciationActivity activity;

    public PronounciationNativeAdListener(PronounciationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.c.b.b.a.q.j nativeAd) {
        // Views are fetched only after an ad has loaded and are kept on the activity.
        activity.cardView = activity.findViewById(R.id.cv_native_ad);
        activity.contentLayout = activity.findViewById(R.id.native_ad_container);
        activity.cardView.setVisibility(View.VISIBLE);

        // Null parent on inflation; the container supplies layout params when the view is added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
        AppUtils.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        AppUtils.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars,  R.id.ad_store);
        // The body is filled only when this helper returns non-null, otherwise hidden with its
        // space kept.
        if (AppUtils.setHeadline(nativeAd, (TextView) AppUtils.setAdvertiserView(adView, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showBodyView(adView, 0))
                    .setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AppUtils.showCallToActionView(adView, 0))
                    .setText(nativeAd.c());
        }
        // Assumes the ad is an i3; any other type throws ClassCastException.
        i3 primaryImage = (i3) nativeAd;
        if (primaryImage.c == null) {
            // GONE drops the icon's space; the other missing fields use INVISIBLE and keep theirs.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            AppUtils.showIcon((ImageView) adView.getIconView(), primaryImage.c.b_4, adView, 0);
        }
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showPriceView(adView, 0)).setText(nativeAd.e());
        }
        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showStoreView(adView, 0)).setText(nativeAd.g());
        }
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        // Binding follows the setup of every asset view.
        adView.setNativeAd(nativeAd);
        b.c.b.b.a.n vmc = nativeAd.h();
        // The video callback is attached only when a() is true.
        if (vmc.a()) {
            vmc.a(new PronounciationAdCallback(activity));
        }
        // Clearing first keeps exactly one ad view on screen.
        activity.contentLayout.removeAllViews();
        activity.contentLayout.addView(adView);

    }
}
