/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial: a load fails with no fill, unless a test called fillNextLoad(), then it loads.
 * show() shows a loaded ad once and the user closes it at once (the listener's onAdClosed()).
 */
public class InterstitialAd {
    public static boolean fillNext;

    public String adUnitId;
    public AdListener listener;
    public boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    /** Test hook: the next load of any interstitial succeeds. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean fills = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fills;
                if (listener == null) {
                    return;
                }
                if (fills) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shown = true;
        // Closes at once with onAdClosed only; the real SDK calls onAdOpened first and onAdClosed
        // when the user closes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
