package app.translator;

import common.AppUtils;

/**
 * Interstitial listener for GameFragment; only the no-argument callback acts.
 */
public class InterstitialAdListener extends b.c.b.b.a.b_2 {
    public final GameFragment fragment;

    public InterstitialAdListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int errorCode) {

    }

    @Override
    public void a() {
        // Passes the fragment's interstitial to a helper when this callback fires.
        AppUtils.loadAd(fragment.interstitialAd);
    }

    @Override
    public void d() {

    }
}
