package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.zalsalor.news.india.gujrati.newspaper.ui.np.AddNewspaperFragment;

import java.util.List;

import app.ui.list.NewspaperAddAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateObserver implements Observer {
    public final NewspaperAddAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        NewspaperAddAdapter adapter = this.adapter;
        List newNewspapers = (List) obj;
        int i = AddNewspaperFragment.requestCode;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // A null emission leaves the current rows. Any non-null list, even an empty one, replaces
        // items wholesale and redraws every row.
        if (newNewspapers != null) {
            adapter.items = newNewspapers;
            adapter.notifyDataSetChanged();
        }
    }

    public ListUpdateObserver(NewspaperAddAdapter newspaperAdapter) {
        this.adapter = newspaperAdapter;
    }
}
