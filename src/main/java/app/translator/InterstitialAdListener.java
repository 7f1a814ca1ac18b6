/*
 * Listener for GameFragment's interstitial ad. It keeps the fragment so it can reload that
 * fragment's interstitial after each close, ready for the next tile tap.
 */
package app.translator;

import com.google.android.gms.ads.AdListener;

import common.AppUtils;

/**
 * Interstitial listener for GameFragment; only onAdClosed() acts.
 */
public class InterstitialAdListener extends AdListener {
    public final GameFragment fragment;

    public InterstitialAdListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        // Reads the field at close time, so it reloads whichever interstitial the fragment
        // currently holds.
        AppUtils.loadAd(fragment.interstitialAd);
    }

    @Override
    public void onAdLoaded() {

    }
}
