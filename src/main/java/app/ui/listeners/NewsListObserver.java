package app.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.news.viewmodel.NewsListViewModel;
import app.ui.list.NewsAdapter;

public final class NewsListObserver implements Observer {
    public final NewsListFragment fragment;

    public NewsListObserver(NewsListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object _item) {
        NewsListFragment f = fragment;
        List item = (List) _item;
        int i = NewsListFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(f, "this$0");
        if (item != null) {
            // adapter and mViewModel must be set before the first emission, or this throws.
            NewsAdapter newsAdapter = f.adapter;
            if (newsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            newsAdapter.items = item;
            newsAdapter.notifyDataSetChanged();
            NewsListViewModel newsListViewModel = f.mViewModel;
            if (newsListViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            if (newsListViewModel.getLoaded()) {
                f.onDataLoaded();
            }
        }
    }
}
