/*
 * Delayed task for the splash screen that opens the home screen only once the activity reports its
 * ad as loaded.
 */
package app.ads.callbacks;

import android.content.Intent;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.SplashActivity;

public class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity splashActivity) {
        activity = splashActivity;
    }
    @Override
    public void run() {
        if(activity.adLoaded){
            Intent intent=new Intent(activity, HomeActivity.class);
            // adLoaded is cleared before the home screen starts, so a second run does nothing. If
            // the flag is false, the run has no effect at all.
            activity.adLoaded=false;
            activity.startActivity(intent);
            // Finishing the splash removes it from the back stack, so Back from home does not
            // return to it.
            activity.finish();
        }
    }
}
