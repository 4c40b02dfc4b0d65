package app.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import app.news.viewmodel.NewsListViewModel;
import app.ui.list.NewsAdapter;

public final class NewsListObserver implements Observer {
    public final NewsListFragment fragment;

    public NewsListObserver(NewsListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void b(Object _item) {
        NewsListFragment f = fragment;
        List item = (List) _item;
        int i = NewsListFragment.CLASS_INIT;
        v8.i_2.f(f, "this$0");
        if (item != null) {
            // adapter and mViewModel must be set before the first emission, or this throws.
            NewsAdapter newsAdapter = f.adapter;
            if (newsAdapter == null) {
                v8.i_2.l("adapter");
                throw null;
            }
            newsAdapter.items = item;
            newsAdapter.e();
            NewsListViewModel newsListViewModel = f.mViewModel;
            if (newsListViewModel == null) {
                v8.i_2.l("mViewModel");
                throw null;
            }
            if (newsListViewModel.loaded) {
                f.onDataLoaded();
            }
        }
    }
}
