/*
 * When an ad finishes loading, the callback inflates a new ad view, registers its asset views
 * through AppUtils, then for each optional asset either hides its view or shows it with the ad's
 * value. It then binds the ad, attaches a video callback for video ads, and puts the view into the
 * fragment's container. It reads the fragment's nativeAdCard, nativeAdContainer and layout
 * inflater, so onCreateView must have run before an ad arrives.
 */
package app.translator;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import common.AppUtils;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Fills the small native ad layout of the word meaning fragment once an ad is loaded.
 */
public class WordMeaningNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final WordMeaningFragment fragment;
    public WordMeaningNativeAdListener(WordMeaningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The card becomes visible only here, so it stays hidden or shown as its layout sets it
        // until an ad loads.
        fragment.nativeAdCard.setVisibility(View.VISIBLE);
        // Inflated without a parent; the view is attached only when added to nativeAdContainer
        // below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) fragment.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
        AppUtils.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline,
                R.id.ad_body, R.id.ad_call_to_action);
        AppUtils.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        if (AppUtils.setHeadline(ad, (TextView) AppUtils.setAdvertiserView(adView, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showBodyView(adView, View.VISIBLE)).setText(ad.getBody());
        }
        // Missing assets are made INVISIBLE so their space is kept and the layout does not shift;
        // the icon is the one asset set to GONE, which releases its space.
        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AppUtils.showCallToActionView(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            AppUtils.showIcon((ImageView) adView.getIconView(), ad.getIcon().getDrawable(), adView, View.VISIBLE);
        }
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showPriceView(adView, View.VISIBLE)).setText(ad.getPrice());
        }
        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showStoreView(adView, View.VISIBLE)).setText(ad.getStore());
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showStarRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showAdvertiser(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Binding comes after all asset views are registered and filled, so the ad is tied to the
        // finished views.
        adView.setNativeAd(ad);
        VideoController videoController = ad.getVideoController();
        // The video callback is registered only when the ad has video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new NoOpAdCallback(fragment));
        }
        // Emptying the container first makes a later load replace the shown ad instead of adding a
        // second one.
        fragment.nativeAdContainer.removeAllViews();
        fragment.nativeAdContainer.addView(adView);
        // show the ad
    }
}
