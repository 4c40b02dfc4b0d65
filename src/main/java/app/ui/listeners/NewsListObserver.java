/*
 * Observes the news list for a list fragment. Each non-null emission replaces the adapter's items
 * and redraws the whole list. It then tells the fragment that data has loaded if the view model
 * reports so.
 */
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
    public final void onChanged(Object value) {
        List items = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value is ignored, so the current items stay on screen.
        if (items != null) {
            NewsAdapter newsAdapter = fragment.adapter;
            // If the fragment has not yet set its adapter, or below its view model, Kotlin's
            // UninitializedPropertyAccessException is thrown.
            if (newsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            newsAdapter.items = items;
            newsAdapter.notifyDataSetChanged();
            NewsListViewModel newsListViewModel = fragment.mViewModel;
            if (newsListViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            if (newsListViewModel.getLoaded()) {
                fragment.onDataLoaded();
            }
        }
    }
}
