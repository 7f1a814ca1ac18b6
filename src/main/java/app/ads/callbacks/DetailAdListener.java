/*
 * Ad listener held by the detail screen; a failed ad load does nothing, and every other ad event
 * keeps the Mobile Ads SDK's default handling.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdListener;

import fenratec.hindi.english.translate.montage.llc.Activity.DetailActivity;

public class DetailAdListener extends AdListener {
    public final DetailActivity activity;

    public DetailAdListener(DetailActivity detailActivity) {
        activity=detailActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
