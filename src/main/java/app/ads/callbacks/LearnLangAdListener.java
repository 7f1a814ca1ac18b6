/*
 * Ad listener bound to LearnLangActivity. A failed load is received and ignored, so nothing is
 * retried or hidden.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.LearnLangActivity;

public class LearnLangAdListener extends AdListener {
    public final LearnLangActivity activity;

    public LearnLangAdListener(LearnLangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
