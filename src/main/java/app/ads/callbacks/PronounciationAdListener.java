/*
 * Ad listener tied to PronounciationActivity. Load failures arrive with an error code that is
 * ignored, so no retry or fallback happens.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.PronounciationActivity;

public class PronounciationAdListener  extends AdListener {
    public final PronounciationActivity activity;

    public PronounciationAdListener(PronounciationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
