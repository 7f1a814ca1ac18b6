package app.translator;

import com.google.android.gms.ads.AdListener;

import common.AppUtils;

/**
 * Interstitial callbacks for LearningFragment. Only onAdClosed() acts, passing the fragment's
 * interstitialAd to AppUtils.loadAd.
 */
public class LearningInterstitialListener extends AdListener
{
	public final LearningFragment fragment;

	public LearningInterstitialListener(LearningFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public void onAdClosed() {
		AppUtils.loadAd(this.fragment.interstitialAd);

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLoaded() {
	}
}
