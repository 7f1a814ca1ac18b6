/*
 * Pulling to refresh reloads nothing; the listener only stops the indicator again.
 */
package app.translator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Ends the pull-to-refresh of its TranslatorFragment's SwipeRefreshLayout.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TranslatorFragment fragment;
    public RefreshListener(TranslatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // setRefreshing(false) hides the spinner the layout started showing when the user pulled
        // down.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
