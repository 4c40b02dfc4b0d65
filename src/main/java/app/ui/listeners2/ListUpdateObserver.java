/*
 * LiveData observer that swaps the whole item list of a NewspaperAddAdapter for each new non-null
 * list and redraws it.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.list.NewspaperAddAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateObserver implements Observer {
    public final NewspaperAddAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        List newNewspapers = (List) value;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // A null emission is ignored, so the adapter keeps its previous items. A non-null list is
        // assigned by reference, not copied.
        if (newNewspapers != null) {
            adapter.items = newNewspapers;
            // No per-item diff is computed, so every row is rebound.
            adapter.notifyDataSetChanged();
        }
    }

    public ListUpdateObserver(NewspaperAddAdapter adapter) {
        this.adapter = adapter;
    }
}
