/*
 * Shows newspapers as selectable cards, marking those whose cr value is 1 with a highlight color
 * and a visible image. Every bind also writes the item's state, 1 or 0, into the shared map on
 * Data, leaving that map holding the state of each item bound so far. Clicks go through a
 * NewspaperAddClickListener built on each bind from the holder and the listener passed in at
 * construction.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.zalsalor.news.india.gujrati.newspaper.R;
import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.dt.NP;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.databinding.SourceItemBindingBase;

import app.ui.listeners2.NewspaperNoOpClickListener;

public final class NewspaperAddAdapter extends RecyclerView.Adapter<NewspaperAddAdapter.NewspaperAddViewHolder> {
    public final View.OnClickListener clickListener;
    public List<NP> items = CollectionsKt.emptyList();

    public static final class NewspaperAddViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final SourceItemBindingBase binding;
        /**
         * Both colors are resolved once per holder from its context, so binds apply stored ints
         * instead of looking up resources.
         */
        public final int defaultColor;
        public final int selectedColor;

        public NewspaperAddViewHolder(SourceItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.selectedColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.newspaperAddBackgroundColorSelect);
            this.defaultColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.newspaperAddBackgroundColorDefault);
        }
    }

    public NewspaperAddAdapter(NewspaperNoOpClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(NewspaperAddViewHolder holder, int position) {
        NP np = this.items.get(position);
        holder.binding.cardView.setTag(np);
        // Highlight selected newspapers and record the selection state
        if (np.getCr() == 1) {
            holder.binding.cardView.setCardBackgroundColor(holder.selectedColor);
            holder.binding.imageView.setVisibility(View.VISIBLE);
            Data.Companion.getNpMap().put(np, 1);
        } else {
            holder.binding.cardView.setCardBackgroundColor(holder.defaultColor);
            holder.binding.imageView.setVisibility(View.GONE);
            Data.Companion.getNpMap().put(np, 0);
        }
        holder.binding.cardView.setOnClickListener(new NewspaperAddClickListener(0, holder, clickListener));
        holder.binding.labelView.setText(np.getN2());
        holder.binding.executePendingBindings();
    }

    @Override
    public NewspaperAddViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        SourceItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_newspaper_add_delete, recyclerView, false);
        return new NewspaperAddViewHolder(binding);
    }
}
