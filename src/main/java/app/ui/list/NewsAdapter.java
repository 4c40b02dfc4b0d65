/*
 * Renders news articles as RecyclerView rows with title, formatted time, source text and,
 * depending on a global display mode, an image loaded through Glide into one of two image views.
 * The shared click listener is attached to the bookmark, card and share views. Each of those views
 * gets its own tag holding the article id, its adapter position and its URL, which is how the
 * listener learns what was clicked.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.zalsalor.news.india.gujrati.newspaper.R;
import com.zalsalor.news.india.gujrati.newspaper.dt.ClkDt;
import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.dt.News;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.databinding.NewsCardBindingBase;

import app.ui.listeners.NewsItemClickListener;

import html.HtmlTextUtils;

import util.DateFormatter;

public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    public final View.OnClickListener clickListener;
    /**
     * Replaced wholesale by callers, who must then notify the adapter; it starts empty so nothing
     * is drawn before data arrives.
     */
    public List<News> items = CollectionsKt.emptyList();

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final NewsCardBindingBase binding;

        public NewsViewHolder(NewsCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public NewsAdapter(NewsItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        News news = this.items.get(position);
        Context context = holder.binding.getRoot().getContext();
        // The position stored in the tag is the one at bind time; if rows move without a rebind,
        // the tag still reports the old index.
        holder.binding.bookmark.setTag(new ClkDt(news.getId(), position, news.getUrl()));
        holder.binding.bookmark.setOnClickListener(clickListener);
        holder.binding.card.setTag(new ClkDt(news.getId(), position, news.getUrl()));
        holder.binding.card.setOnClickListener(clickListener);
        holder.binding.share.setTag(new ClkDt(news.getId(), position, news.getUrl()));
        holder.binding.share.setOnClickListener(clickListener);
        holder.binding.title.setText(news.getTitle());
        holder.binding.tvDateTime.setText(DateFormatter.format(context, news.getTm()));
        holder.binding.sourceName.setText(HtmlTextUtils.getDomain(news.getUrl()));
        // Display mode 0 hides images; 1 and above choose which image view is used
        if (Data.Companion.getNewsDisplayMode() > 0) {
            // For example, mode 1 uses img_1, while mode 2 or any higher value uses img_2. The
            // mode is read from shared static state on each bind, so a change reaches rows only as
            // they are rebound.
            ShapeableImageView imageView = Data.Companion.getNewsDisplayMode() == 1 ? holder.binding.img_1 : holder.binding.img_2;
            imageView.setVisibility(View.VISIBLE);

            if (context == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            RequestManager requestManager = Glide.with(context);
            String imageUrl = news.getImg();
            RequestBuilder<Drawable> request = requestManager.asDrawable().load(imageUrl).centerCrop();
            // centerCrop scales the image to fill the view and trims the overflow; targeting a
            // recycled view replaces whatever request Glide still had pending on it.
            request.into(imageView);
        }
        // Flushes binding updates immediately so the recycled row shows this article before it is
        // measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        NewsCardBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_news, recyclerView, false);
        return new NewsViewHolder(binding);
    }
}
