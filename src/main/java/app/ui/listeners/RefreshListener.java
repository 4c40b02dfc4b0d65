package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.f_2 {
    public final NewsListFragment fragment;

    /**
     * Holds only the NewsListFragment it was created for.
     */
    public RefreshListener(NewsListFragment fragment) { this.fragment = fragment; }
}
