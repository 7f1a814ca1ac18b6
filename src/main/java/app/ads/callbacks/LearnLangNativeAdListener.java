/*
 * Renders a loaded native ad into the learning screen's ad card. The callback looks up the card
 * and its container, stores them in the activity's fields and makes the card visible. It then
 * inflates a small ad layout and registers its asset views through AppUtils helpers. Each optional
 * asset is filled when the ad supplies it and hidden when it does not. Finally the ad is bound to
 * the view, and the view replaces whatever the container held, so a later load swaps out the
 * earlier ad.
 */
package app.ads.callbacks;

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
import fenratec.hindi.english.translate.montage.llc.Activity.LearnLangActivity;
import fenratec.hindi.english.translate.montage.llc.R;

public class LearnLangNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final LearnLangActivity activity;
    public LearnLangNativeAdListener(LearnLangActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The looked-up views are written into the activity's own fields, so the activity and this
        // listener share them once an ad has loaded.
        activity.cardView = activity.findViewById(R.id.cv_native_ad);
        activity.optionsLayout = activity.findViewById(R.id.native_ad_container);
        activity.cardView.setVisibility(View.VISIBLE);

        // Inflated with a null parent, so layout params from the layout's root are not applied
        // until the view is added to the container at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
        AppUtils.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        AppUtils.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars,  R.id.ad_store);
        // The body view's visibility follows the value returned by setHeadline rather than a
        // separate check of the ad's body text.
        if (AppUtils.setHeadline(nativeAd, (TextView) AppUtils.setAdvertiserView(adView, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showBodyView(adView, 0))
                    .setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AppUtils.showCallToActionView(adView, 0))
                    .setText(nativeAd.getCallToAction());
        }
        // Only a missing icon uses GONE, which collapses its space; the other missing assets use
        // INVISIBLE and keep their space in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            AppUtils.showIcon((ImageView) adView.getIconView(), nativeAd.getIcon().getDrawable(), adView, 0);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showPriceView(adView, 0)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showStoreView(adView, 0)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        // The ad is bound only after every asset view has been registered and filled or hidden.
        adView.setNativeAd(nativeAd);
        VideoController vmc = nativeAd.getVideoController();
        // A video callback is attached only when the controller reports video content.
        if (vmc.hasVideoContent()) {
            vmc.setVideoLifecycleCallbacks(new LearnLangAdCallback(activity));
        }
        // Clearing first leaves exactly one ad view in the container when ads load more than once,
        // instead of stacking them.
        activity.optionsLayout.removeAllViews();
        activity.optionsLayout.addView(adView);
    }
}
