package app.ui.listeners;

import android.widget.Toast;

import com.zalsalor.news.india.gujrati.newspaper.R;

import app.databinding.ListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshDoneRunnable implements Runnable {
    public final NewsListFragment fragment;

    public RefreshDoneRunnable(NewsListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void run() {
        NewsListFragment f = fragment;
        int i = NewsListFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(f, "this$0");
        // binding must be set before this runs, or it throws.
        ListBinding b = f.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner stops before a long toast is shown.
        b.swipeRefresh.setRefreshing(false);
        Toast.makeText(f.getActivity(), f.getString(R.string.news_updated), 1).show();
    }
}
