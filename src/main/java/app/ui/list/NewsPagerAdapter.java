/*
 * Feeds a ViewPager2 with one detail fragment per news item, passing the article's fields and its
 * position as fragment arguments.
 */
package app.ui.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.newsdetail.NewsDetailFragment;

import com.zalsalor.news.india.gujrati.newspaper.dt.News;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewsPagerAdapter extends FragmentStateAdapter {
    /**
     * Its size is the page count; callers that assign a new list must notify the adapter.
     */
    public List<News> items = CollectionsKt.emptyList();

    public NewsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Data travels in the arguments bundle rather than in constructor parameters because the
        // framework re-creates fragments from their arguments after configuration or process
        // changes.
        Fragment newsDetailFragment = new NewsDetailFragment();
        News news = this.items.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("nid", news.getId());
        bundle.putString("url", news.getUrl());
        bundle.putString("title", news.getTitle());
        bundle.putString("des", news.getDes());
        bundle.putString("img", news.getImg());
        bundle.putString("tm", news.getTm());
        bundle.putInt("pos", position);
        newsDetailFragment.setArguments(bundle);
        return newsDetailFragment;
    }
}
