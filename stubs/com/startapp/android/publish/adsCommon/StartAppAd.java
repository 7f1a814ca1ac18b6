/* Stand-in for the StartApp ads SDK (not served here): nothing is shown. */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppAd {
    public static void disableSplash() {
    }

    /** The SDK's back-press hook; it shows no ad. */
    public static void onBackPressed(Activity activity) {
    }
}
