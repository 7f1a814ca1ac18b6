package app.translator;

import common.util.AppUtils;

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
		AppUtils.a(this.fragment.interstitialAd);

	}

	@Override
	public void a(int i) {
	}

	@Override
	public void d() {
	}
}
