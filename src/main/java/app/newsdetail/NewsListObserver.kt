/*
 * Observer for the swiping news detail pager. Each emitted list replaces the adapter's items and
 * redraws every page, then moves the pager to Data.NewsPos without animation.
 */
package app.newsdetail

import androidx.lifecycle.Observer
import app.ui.list.NewsPagerAdapter
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.News
import com.zalsalor.news.india.gujrati.newspaper.ui.sl.ShowNewsViewPagerFragment

class NewsListObserver(val adapter: NewsPagerAdapter, val fragment: ShowNewsViewPagerFragment) :
    Observer<List<News>> {
    override fun onChanged(value: List<News>) {
        adapter.items = value
        // The whole set is redrawn because the old and new lists are never compared.
        adapter.notifyDataSetChanged()
        // Data.NewsPos is the tapped row at first and then the page on screen, so a new list
        // keeps the reader where they are.
        fragment.binding.viewpager.setCurrentItem(Data.NewsPos, false)
    }
}
