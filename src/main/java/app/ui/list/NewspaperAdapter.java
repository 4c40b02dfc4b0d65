/*
 * Lists newspapers as simple title cards in a RecyclerView. Each card's tag holds its NP item, and
 * all cards share the one listener given at construction. A click therefore hands the listener a
 * view from which the chosen newspaper can be read.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsalor.news.india.gujrati.newspaper.R;
import com.zalsalor.news.india.gujrati.newspaper.dt.NP;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.databinding.TitleCardBinding;

import app.ui.listeners2.NewspaperListener;

public final class NewspaperAdapter extends RecyclerView.Adapter<NewspaperAdapter.NewspaperViewHolder> {
    public final View.OnClickListener clickListener;
    /**
     * Empty until a caller assigns a list and notifies the adapter of the change.
     */
    public List<NP> items = CollectionsKt.emptyList();

    public static final class NewspaperViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TitleCardBinding binding;

        public NewspaperViewHolder(TitleCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public NewspaperAdapter(NewspaperListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(NewspaperViewHolder holder, int position) {
        NP np = this.items.get(position);
        // The tag is rewritten on every bind so that a recycled card never reports the newspaper
        // it showed before.
        holder.binding.cardView.setTag(np);
        holder.binding.cardView.setOnClickListener(clickListener);
        holder.binding.titleView.setText(np.getN2());
        // Forces the new title into the view now, before the row is laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public NewspaperViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        TitleCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_newspaper, recyclerView, false);
        return new NewspaperViewHolder(binding);
    }
}
