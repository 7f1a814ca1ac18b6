/*
 * Shows a loaded native ad in the placeholder frame of Photoble_Back_Activity. It inflates a
 * native ad layout, has the activity's static populateAdView helper fill it from the ad, and then
 * swaps it into the frame.
 */
package app.ads.callbacks;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fenratec.hindi.english.translate.montage.llc.Activity.Photoble_Back_Activity;
import fenratec.hindi.english.translate.montage.llc.R;

public class PhotobleBackNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Photoble_Back_Activity activity;
    public PhotobleBackNativeAdListener(Photoble_Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad1) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        Photoble_Back_Activity.populateAdView(activity, ad1, unifiedNativeAdView);
        // Removing existing children first keeps a single ad in the placeholder when ads load more
        // than once.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
