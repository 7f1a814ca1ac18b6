/*
 * Shows a loaded native ad on the detail screen. It looks up the ad card and its container and
 * makes the card visible. It inflates the small AdMob layout, lets the activity fill that view
 * with the ad's assets, and puts the view into the container.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fenratec.hindi.english.translate.montage.llc.Activity.DetailActivity;
import fenratec.hindi.english.translate.montage.llc.R;

public class DetailNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final DetailActivity activity;

    public DetailNativeAdListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.cardView=(CardView)activity.findViewById(R.id.cv_native_ad);
        activity.linearLayout=(LinearLayout)activity.findViewById(R.id.native_ad_container);

        activity.cardView.setVisibility(View.VISIBLE);
        UnifiedNativeAdView unifiedNativeAdView=(UnifiedNativeAdView)activity.
                getLayoutInflater().inflate(R.layout.ad_unit_admob_small,null);
        activity.populateNativeAdView(nativeAd,unifiedNativeAdView);
        // The container is cleared first, so it holds only one ad view and a later load replaces
        // the previous ad instead of stacking under it.
        activity.linearLayout.removeAllViews();
        activity.linearLayout.addView(unifiedNativeAdView);
    }
}
