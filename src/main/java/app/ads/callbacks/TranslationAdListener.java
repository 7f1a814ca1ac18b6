/*
 * Ad listener held by the translation screen; a failed ad load does nothing, and every other ad
 * event keeps the SDK's default handling.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.TranslationActivity;

public class TranslationAdListener extends AdListener {
    public final TranslationActivity activity;

    public TranslationAdListener(TranslationActivity translationActivity) {
        activity=translationActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
