package app.translator;

import common.AppUtils;

/**
 * Interstitial callbacks for LearningFragment. Only a() acts, passing the fragment's
 * interstitialAd to AppUtils.a.
 */
public class LearningInterstitialListener extends b.c.b.b.a.b_2
{
	public final LearningFragment fragment;

	public LearningInterstitialListener(LearningFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public void a() {
		AppUtils.loadAd(this.fragment.interstitialAd);

	}

	@Override
	public void a(int i) {
	}

	@Override
	public void d() {
	}
}
