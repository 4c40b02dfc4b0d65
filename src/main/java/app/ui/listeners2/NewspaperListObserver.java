/*
 * LiveData observer that swaps the whole item list of a NewspaperAdapter for each new non-null
 * list and redraws it.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.list.NewspaperAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NewspaperListObserver implements Observer<Object> {
    public final NewspaperAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        List newNewspapers = (List) value;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // A null emission leaves the old items in place. A non-null list is stored by reference,
        // not copied.
        if (newNewspapers != null) {
            adapter.items = newNewspapers;
            // Every visible row is rebound, because no item-level change is reported.
            adapter.notifyDataSetChanged();
        }
    }

    public NewspaperListObserver(NewspaperAdapter adapter) {
        this.adapter = adapter;
    }
}
