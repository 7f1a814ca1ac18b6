package app.ads.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import fenratec.hindi.english.translate.montage.llc.Activity.JumbleActivity;

/**
 * Ads SDK initialisation callback for the jumble screen; completion of the initialisation changes
 * nothing.
 */
public class JumbleAdsInitListener implements OnInitializationCompleteListener {
   public final JumbleActivity activity;

    /**
     * The activity is stored, but nothing here reads it, and completion leaves the jumble screen
     * unchanged.
     */
    public JumbleAdsInitListener(JumbleActivity jumbleActivity) {
        activity=jumbleActivity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
