package app.ads.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import fenratec.hindi.english.translate.montage.llc.Activity.ScrabbleActivity;

/**
 * Ads SDK initialisation listener for the scrabble screen; the initialisation status is not acted
 * on.
 */
public class ScrabbleAdsInitListener implements OnInitializationCompleteListener {
    /**
     * Kept for the screen that registered the listener. The empty callback below reads neither it
     * nor the status.
     */
    public final ScrabbleActivity activity;

    public ScrabbleAdsInitListener(ScrabbleActivity activity) {
        this.activity = activity;
    }

    /**
     * The SDK's initialisation status is not read.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
