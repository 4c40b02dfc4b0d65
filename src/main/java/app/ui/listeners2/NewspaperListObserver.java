package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.zalsalor.news.india.gujrati.newspaper.ui.np.NewspaperFragment;

import java.util.List;

import app.ui.list.NewspaperAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NewspaperListObserver implements Observer<Object> {
    public final NewspaperAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        NewspaperAdapter adapter = this.adapter;
        List newNewspapers = (List) obj;
        int i = NewspaperFragment.ZERO;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // A null emission keeps the current list. A non-null one, including empty, replaces items
        // and rebinds all rows.
        if (newNewspapers != null) {
            adapter.items = newNewspapers;
            adapter.notifyDataSetChanged();
        }
    }

    public NewspaperListObserver(NewspaperAdapter newspaperAdapter) {
        this.adapter = newspaperAdapter;
    }
}
