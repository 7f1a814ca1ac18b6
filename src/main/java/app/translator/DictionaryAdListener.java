/*
 * Ad listener that ignores load failures and keeps no reference to the fragment.
 */
package app.translator;

import com.google.android.gms.ads.AdListener;

public class DictionaryAdListener extends AdListener {

    public DictionaryAdListener(DictionaryFragment fragment) {
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }
}
