package app.translator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Keeps a reference to its TranslatorFragment and adds nothing else.
 */
public class RefreshListener implements SwipeRefreshLayout.h {
    public final TranslatorFragment fragment;
    public RefreshListener(TranslatorFragment fragment) {
        this.fragment = fragment;
    }
}
