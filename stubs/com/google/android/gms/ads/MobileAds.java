/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** SDK entry point: initialise ads. */
public class MobileAds {
    /** Initialises the ads SDK with an app id; nothing to set up here. */
    public static void initialize(Context context, String appId) {
    }

    /** Initialises the ads SDK and tells the listener on the main looper. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Empty status; the SDK's reports each adapter's state.
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
