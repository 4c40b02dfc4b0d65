package app.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.d_2;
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

import k8.w_2;

import app.databinding.NewsCardBindingBase;

import app.ui.listeners.NewsItemClickListener;

import html.HtmlTextUtils;

import format.DateFormatter;

public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    public final View.OnClickListener clickListener;
    public List<News> items = w_2.v;

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final NewsCardBindingBase binding;

        public NewsViewHolder(NewsCardBindingBase binding) {
            super(binding.C);
            this.binding = binding;
        }
    }

    public NewsAdapter(NewsItemClickListener newsAdapter) {
        this.clickListener = newsAdapter;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder newsViewHolder, int i) {
        NewsViewHolder newsViewHolder2 = newsViewHolder;
        News news = this.items.get(i);
        View.OnClickListener onClickListener = this.clickListener;
        Context context = newsViewHolder2.binding.C.getContext();
        // Each clickable view gets its own ClkDt holding the id, the url and the adapter position
        // from this bind. That position goes stale if items shift and the row is not rebound.
        newsViewHolder2.binding.primaryActionView.setTag(new ClkDt(news.getId(), i, news.getUrl()));
        newsViewHolder2.binding.primaryActionView.setOnClickListener(onClickListener);
        newsViewHolder2.binding.cardView.setTag(new ClkDt(news.getId(), i, news.getUrl()));
        newsViewHolder2.binding.cardView.setOnClickListener(onClickListener);
        newsViewHolder2.binding.secondaryActionView.setTag(new ClkDt(news.getId(), i, news.getUrl()));
        newsViewHolder2.binding.secondaryActionView.setOnClickListener(onClickListener);
        newsViewHolder2.binding.titleView.setText(news.getTitle());
        // The timestamp string is formatted against the row's context.
        newsViewHolder2.binding.timeView.setText(DateFormatter.format(context, news.getTm()));
        newsViewHolder2.binding.sourceView.setText(HtmlTextUtils.getDomain(news.getUrl()));
        // Display mode 0 hides images; 1 and above choose which image view is used
        if (Data.Companion.getNewsDisplayMode() > 0) {
            // Mode 1 loads into img, and any mode above 1 loads into img2.
            ShapeableImageView mivImg = Data.Companion.getNewsDisplayMode() == 1 ? newsViewHolder2.binding.img : newsViewHolder2.binding.img2;
            mivImg.setVisibility(View.VISIBLE);

            // Glide needs a context to start a load. When images are shown, a null context stops
            // the bind here, before the request is made.
            if (context == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            RequestManager with = Glide.b(context).A.b(context);
            String imageUrl = news.getImg();
            with.getClass();
            // A Drawable request for the news image URL. into() replaces any earlier load on the
            // chosen view, so a recycled row shows no stale picture.
            RequestBuilder<Drawable> request = new RequestBuilder<>(with.v, with, Drawable.class, with.w).load(imageUrl).j();
            request.into(mivImg);
        }
        newsViewHolder2.binding.D();
    }

    @Override
    public NewsViewHolder h(RecyclerView recyclerView) {
        int i = NewsViewHolder.viewType;
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int bindingVersion = NewsCardBindingBase.BINDING_VERSION;
        NewsCardBindingBase inflate = (NewsCardBindingBase) d_2.a(from, R.layout.item_news, recyclerView, null);
        return new NewsViewHolder(inflate);
    }
}
