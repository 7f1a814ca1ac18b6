/*
 * Fills the word game screen's native ad card when an ad loads. The callback saves the card and
 * its container into the activity's fields, shows the card and inflates a small ad layout. Its
 * asset views are registered through AppUtils, and each optional asset is shown with the ad's
 * content or hidden when absent. The bound ad view then replaces the container's previous
 * children, so only the latest ad stays on screen.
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
import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;
import fenratec.hindi.english.translate.montage.llc.R;

public class WordGameNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WordGameActivity activity;
    public WordGameNativeAdListener(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Reassigning the activity's cardView and linearLayout on each load keeps them pointing at
        // the views this ad uses.
        activity.cardView = activity.findViewById(R.id.cv_native_ad);
        activity.linearLayout = activity.findViewById(R.id.native_ad_container);
        activity.cardView.setVisibility(View.VISIBLE);

        // The null parent means no layout params are applied from the layout root until
        // linearLayout.addView runs.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
        AppUtils.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        AppUtils.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars,  R.id.ad_store);
        // Whether the body shows is decided by setHeadline's return value, not by testing the ad's
        // body text.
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
        // A missing icon is GONE and gives up its space, while other missing assets are INVISIBLE
        // and still take up room.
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
        // The ad is bound only once every asset view has been registered and filled or hidden.
        adView.setNativeAd(nativeAd);
        VideoController vmc = nativeAd.getVideoController();
        // The video callback is registered only when the ad has video content.
        if (vmc.hasVideoContent()) {
            vmc.setVideoLifecycleCallbacks(new WordGameAdCallback(activity));
        }
        // Clearing before adding keeps one ad view in the container however many ads load.
        activity.linearLayout.removeAllViews();
        activity.linearLayout.addView(adView);
    }
}
