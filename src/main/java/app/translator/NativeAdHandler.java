/*
 * The load callback inflates a fresh ad view, registers its asset views through AppUtils, then for
 * each optional asset either hides its view or shows it with the ad's value, binds the ad, and
 * swaps the view into the fragment's container. It reads the fragment's nativeAdCard,
 * nativeAdContainer and layout inflater, so the fragment's view must already be built when an ad
 * arrives.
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
 * Fills the small native ad layout of the dictionary fragment once an ad is loaded.
 */
public class NativeAdHandler implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final DictionaryFragment fragment;
    public NativeAdHandler(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The card is made visible first; until an ad loads it keeps the visibility its layout
        // gives it.
        fragment.nativeAdCard.setVisibility(View.VISIBLE);

        // Inflated with no parent, so the view stays detached until it is added to
        // nativeAdContainer at the end of this method.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) fragment.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
        AppUtils.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline,
                R.id.ad_body, R.id.ad_call_to_action);
        AppUtils.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        if (AppUtils.setHeadline(ad, (TextView) AppUtils.setAdvertiserView(adView, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showBodyView(adView, View.VISIBLE)).setText(ad.getBody());
        }
        // Missing assets use INVISIBLE, which keeps their space so the rest of the layout does not
        // shift; the icon alone uses GONE and gives its space up.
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
        // setNativeAd runs only after every asset view is registered and filled, binding the ad to
        // those views.
        adView.setNativeAd(ad);
        VideoController videoController = ad.getVideoController();
        // A video callback is attached only when the ad carries video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new NullVideoCallback(fragment));
        }

        // Clearing the container first means a later load replaces the earlier ad instead of
        // stacking below it.
        fragment.nativeAdContainer.removeAllViews();
        fragment.nativeAdContainer.addView(adView);
        // show the ad
    }
}
