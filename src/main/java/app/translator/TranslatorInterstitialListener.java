package app.translator;

import common.AppUtils;

/**
 * Interstitial callbacks for LessonsFragment. Only a() acts, passing its interstitialAd to
 * AppUtils.a.
 */
public class TranslatorInterstitialListener extends b.c.b.b.a.b_2
{
	public final LessonsFragment fragment;

	public TranslatorInterstitialListener(final LessonsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a() {
		AppUtils.loadAd(this.fragment.interstitial);

	}

	@Override
	public void a(int i) {
	}

	@Override
	public void d() {
	}
}
