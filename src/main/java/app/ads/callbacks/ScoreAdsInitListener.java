package app.ads.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import fenratec.hindi.english.translate.montage.llc.Activity.ScoreActivity;

/**
 * Ads SDK initialisation listener for the score screen; the initialisation status is ignored.
 */
public class ScoreAdsInitListener implements OnInitializationCompleteListener {
    /**
     * The screen is stored at construction, but the empty completion callback never reads it or
     * the status.
     */
    public final ScoreActivity activity;
    public ScoreAdsInitListener(ScoreActivity activity) {
        this.activity = activity;
    }

    /**
     * The SDK's initialisation status is not read.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
