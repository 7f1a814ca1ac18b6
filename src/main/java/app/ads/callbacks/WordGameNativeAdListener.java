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
import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Fills the small native ad card for the word game screen, replacing any earlier ad view in the
 * container.
 */
public class WordGameNativeAdListener implements b.c.b.b.a.q.j.a_2 {

    public final WordGameActivity activity;
    public WordGameNativeAdListener(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.c.b.b.a.q.j nativeAd) {
        // Views are looked up only once an ad has loaded, and stored on the activity.
        activity.cardView = activity.findViewById(R.id.cv_native_ad);
        activity.linearLayout = activity.findViewById(R.id.native_ad_container);
        activity.cardView.setVisibility(View.VISIBLE);

        // Inflated with a null parent; layout params come from the container on addView below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
        AppUtils.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        AppUtils.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars,  R.id.ad_store);
        // The body is filled only when this helper returns non-null; otherwise it stays hidden but
        // keeps its space.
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
        // Assumes the delivered ad is an i3; any other type throws ClassCastException.
        i3 primaryImage = (i3) nativeAd;
        if (primaryImage.c == null) {
            // GONE removes the icon's space, while the missing text fields below use INVISIBLE and
            // keep theirs.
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
        // Binding comes after every asset view is set up.
        adView.setNativeAd(nativeAd);
        b.c.b.b.a.n vmc = nativeAd.h();
        // The video callback is registered only when a() reports true.
        if (vmc.a()) {
            vmc.a(new WordGameAdCallback(activity));
        }
        // Clearing first leaves exactly one ad view in the container.
        activity.linearLayout.removeAllViews();
        activity.linearLayout.addView(adView);
    }
}
