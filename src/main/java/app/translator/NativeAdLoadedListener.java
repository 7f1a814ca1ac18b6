/*
 * Renders a loaded unified native ad into HomeFragment's ad card. It inflates a small ad layout
 * and registers its asset views through AppUtils helpers. Each optional asset is then filled or
 * hidden depending on whether the ad supplies it. Finally the ad is bound to the layout, and the
 * result replaces whatever the fragment's ad container showed before.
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

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeFragment fragment;

    public NativeAdLoadedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The card is made visible only once an ad arrives.
        fragment.nativeAdCard.setVisibility(View.VISIBLE);

        // Inflated without a parent; it is attached to the container at the end.
        UnifiedNativeAdView adLayout = (UnifiedNativeAdView) fragment.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);

        // Asset views must be registered on the ad view before setNativeAd, so the SDK can track
        // them.
        AppUtils.setMainAssetViews(adLayout, (MediaView) adLayout.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        AppUtils.setExtraAssetViews(adLayout, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        TextView headlineView = (TextView) AppUtils.setAdvertiserView(adLayout, R.id.ad_advertiser);
        if (AppUtils.setHeadline(nativeAd, headlineView) == null) {
            adLayout.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showBodyView(adLayout, View.VISIBLE)).setText(nativeAd.getBody());
        }
        // Missing text assets use INVISIBLE, which keeps their space in the layout, while a
        // missing icon uses GONE and collapses it.
        if (nativeAd.getCallToAction() == null) {
            adLayout.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AppUtils.showCallToActionView(adLayout, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon()== null) {
            adLayout.getIconView().setVisibility(View.GONE);
        } else {
            ImageView imageView = (ImageView) adLayout.getIconView();
            AppUtils.showIcon(imageView, nativeAd.getIcon().getDrawable(), adLayout, View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adLayout.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showPriceView(adLayout, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adLayout.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showStoreView(adLayout, View.VISIBLE)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adLayout.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showStarRating(nativeAd, (RatingBar) adLayout.getStarRatingView(), adLayout, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adLayout.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showAdvertiser(nativeAd, (TextView) adLayout.getAdvertiserView(), adLayout, View.VISIBLE);
        }
        // Binding comes after all asset views are registered and filled.
        adLayout.setNativeAd(nativeAd);
 VideoController videoController = nativeAd.getVideoController();
 // A callback is attached only when the ad's video controller reports video content.
 if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new NativeAdCallback(fragment));
 }

        // Clearing first keeps only the newest ad in the container when several loads complete.
        fragment.nativeAdContainer.removeAllViews();
        fragment.nativeAdContainer.addView(adLayout);



    }
}
