/*
 * Ad listener whose constructor and load-failure callback both do nothing with their arguments.
 */
package app.translator;

import com.google.android.gms.ads.AdListener;

public class AdFailedListener extends AdListener {
    public AdFailedListener(HomeFragment homeFragment) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
