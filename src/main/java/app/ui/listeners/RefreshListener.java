package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsListFragment fragment;

    /**
     * Holds only the NewsListFragment it was created for.
     */
    public RefreshListener(NewsListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onRefresh() {
        NewsListFragment f = fragment;
        // The first page is asked for again. The callback runs off the main thread, so the end of
        // the refresh is posted to the list's view.
        f.mViewModel.updateNewsWithCallback(f.getNewsType(), 0, NewsListFragment.PAGE_SIZE, NewsListFragment.DAYS,
                page -> f.binding.swipeRefresh.post(new RefreshDoneRunnable(f)));
    }
}
