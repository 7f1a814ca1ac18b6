/*
 * Receives a loaded native ad for LessonsFragment and turns it into a visible view. It inflates
 * the shared ad layout, registers the asset views through AppUtils and sets or hides each optional
 * asset. It then binds the ad, attaches LessonsVideoCallback if the ad has video, and puts the
 * view into the fragment's placeholder. The steps and their order match LearningNativeAdListener;
 * only the target container field and the video callback class differ. The two must therefore be
 * edited together to keep the ads alike.
 */
package app.translator;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import common.AppUtils;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Fills the google_native_ad layout from a loaded ad and shows it in
 * LessonsFragment.fl_adplaceholder.
 */
public class LessonsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Gives access to the layout inflater and to the fl_adplaceholder field that receives the ad
     * view.
     */
    public final LessonsFragment fragment;

    public LessonsNativeAdListener(LessonsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // No parent is passed, so the inflated view stays detached until addView is called at the
        // end.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.fragment.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        // Registration must come before the getXxxView() lookups below, which return the views set
        // here.
        AppUtils.setMainAssetViews(unifiedNativeAdView, (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        AppUtils.setExtraAssetViews(unifiedNativeAdView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // Each optional asset hides its view when the asset is missing. INVISIBLE
        // keeps the view's space, while the icon uses GONE and collapses.
        if (AppUtils.setHeadline(nativeAd, (TextView) AppUtils.setAdvertiserView(unifiedNativeAdView, R.id.ad_advertiser)) == null) {
            // Whether the body shows depends on the value AppUtils.setHeadline returns. Null hides
            // the body view; anything else shows it with nativeAd.getBody() as its text.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showBodyView(unifiedNativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        // A missing call to action is hidden in the same way and keeps its space.
        if (nativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((AppCompatTextView) AppUtils.showCallToActionView(unifiedNativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            AppUtils.showIcon((ImageView) unifiedNativeAdView.getIconView(), nativeAd.getIcon().getDrawable(), unifiedNativeAdView, View.VISIBLE);
        }
        // The remaining assets repeat the pattern. A null asset hides its view with INVISIBLE;
        // otherwise the AppUtils show helper makes the view visible and it is filled from the ad.
        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showPriceView(unifiedNativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.showStoreView(unifiedNativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showStarRating(nativeAd, (RatingBar) unifiedNativeAdView.getStarRatingView(), unifiedNativeAdView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.showAdvertiser(nativeAd, (TextView) unifiedNativeAdView.getAdvertiserView(), unifiedNativeAdView, View.VISIBLE);
        }
        // Called only after all assets are set, so the ad is bound to the filled view.
        unifiedNativeAdView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // Ads without video content skip the callback.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new LessonsVideoCallback(this.fragment));
        }
        // Emptying the placeholder first means that after each load it holds just this ad view,
        // even when ads load more than once.
        this.fragment.fl_adplaceholder.removeAllViews();
        this.fragment.fl_adplaceholder.addView(unifiedNativeAdView);
    }
}
