package app.translator;

import com.google.android.gms.ads.AdListener;

import common.AppUtils;

/**
 * Interstitial callbacks for LessonsFragment. Only onAdClosed() acts, passing its interstitialAd
 * to AppUtils.loadAd.
 */
public class LessonsInterstitialListener extends AdListener
{
	public final LessonsFragment fragment;

	public LessonsInterstitialListener(final LessonsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAdClosed() {
		// fragment.interstitial is read when the ad closes, not at construction, so a replaced
		// interstitial is the one passed to loadAd.
		AppUtils.loadAd(this.fragment.interstitial);

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLoaded() {
	}
}
