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
        // The first page is asked for again. The callback runs off the main thread, so the end of
        // the refresh is posted to the list's view.
        fragment.mViewModel.updateNewsWithCallback(fragment.getNewsType(), 0, NewsListFragment.PAGE_SIZE, NewsListFragment.DAYS,
                page -> fragment.binding.swipeRefresh.post(new RefreshDoneRunnable(fragment)));
    }
}
