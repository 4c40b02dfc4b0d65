/*
 * Shows saved bookmarks as RecyclerView rows, filling each row with the item's title, formatted
 * time, source text and an image loaded by Glide. The one click listener given at construction is
 * attached to the card and to both action views. Each of those views carries the bookmark itself
 * as its tag, so the listener can tell from the clicked view which item and which control were
 * used.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalsalor.news.india.gujrati.newspaper.R;
import com.zalsalor.news.india.gujrati.newspaper.dt.NewsBM;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.databinding.BookmarkBinding;

import bookmark.BookmarkListener;

import util.DateFormatter;

import html.HtmlTextUtils;

public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {
    public final View.OnClickListener clickListener;
    /**
     * Starts empty, so no rows are drawn until a caller assigns a list; after replacing it the
     * caller must notify the adapter, since nothing here does.
     */
    public List<NewsBM> items = CollectionsKt.emptyList();

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        /**
         * Matches the view type 0 that RecyclerView reports by default, because getItemViewType is
         * not overridden.
         */
        public static final int viewType = 0;
        public final BookmarkBinding binding;

        public BookmarkViewHolder(BookmarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BookmarkAdapter(BookmarkListener bookmarkListener) {
        this.clickListener = bookmarkListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(BookmarkViewHolder holder, int position) {
        NewsBM newsBM = this.items.get(position);
        Context context = holder.binding.getRoot().getContext();
        // Tags are reset on every bind because holders are recycled; a stale tag would make a
        // click act on the bookmark that last occupied this row.
        holder.binding.cardView.setTag(newsBM);
        holder.binding.cardView.setOnClickListener(clickListener);
        holder.binding.secondaryActionView.setTag(newsBM);
        holder.binding.secondaryActionView.setOnClickListener(clickListener);
        holder.binding.primaryActionView.setTag(newsBM);
        holder.binding.primaryActionView.setOnClickListener(clickListener);
        holder.binding.titleView.setText(newsBM.getTitle());
        holder.binding.timeView.setText(DateFormatter.format(context, newsBM.getTm()));
        holder.binding.sourceView.setText(HtmlTextUtils.getDomain(newsBM.getUrl()));

        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        RequestManager requestManager = Glide.with(context);
        String imageUrl = newsBM.getImg();
        RequestBuilder<Drawable> request = requestManager.asDrawable().load(imageUrl).centerCrop();
        // Loading into a recycled image view replaces any request Glide still has pending for that
        // view, so an earlier row's image does not land here.
        request.into(holder.binding.imageView);

        // Applies the binding's pending changes now rather than on the next frame, so the row is
        // measured with its new content.
        holder.binding.executePendingBindings();
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        BookmarkBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_bookmark, recyclerView, false);
        return new BookmarkViewHolder(binding);
    }
}
