/*
 * Shows a loaded native ad on the vocabulary screen. It finds the placeholder frame and inflates
 * the native ad layout. The activity fills that view with the ad's assets, and the view becomes
 * the frame's only child.
 */
package app.ads.callbacks;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fenratec.hindi.english.translate.montage.llc.Activity.VocabularyActivity;
import fenratec.hindi.english.translate.montage.llc.R;

public class VocabularyNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final VocabularyActivity activity;

    public VocabularyNativeAdListener(VocabularyActivity vocabularyActivity) {
        activity = vocabularyActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
                .getLayoutInflater().inflate(R.layout.google_native_ad, null);
        activity.populateUnifiedNativeAdView(nativeAd, adView);
        // Existing children are removed first, so each new ad replaces the previous one instead of
        // being added next to it.
        activity.frameLayout.removeAllViews();
        activity.frameLayout.addView(adView);
    }
}
