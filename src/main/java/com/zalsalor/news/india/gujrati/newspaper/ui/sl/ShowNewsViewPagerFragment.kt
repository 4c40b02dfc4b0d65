/*
 * Shows news items as swipeable pages in a ViewPager2 whose adapter is fed by a NewsListViewModel
 * for Data.NewsTy through NewsListObserver. The pager's inner RecyclerView has its touch slop
 * halved by reflection, and each selected page position is copied into Data.NewsPos. A back press
 * sets Data.showFullAd before navigating up. onResume consumes that flag once, asking MainActivity
 * for a full-screen ad.
 */
package com.zalsalor.news.india.gujrati.newspaper.ui.sl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ShowNewsBinding
import app.newsdetail.NewsListObserver
import app.news.viewmodel.NewsListViewModel
import app.ui.list.NewsPagerAdapter
import com.zalsalor.news.india.gujrati.newspaper.MainActivity
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data

class ShowNewsViewPagerFragment : Fragment() {

    lateinit var binding: ShowNewsBinding


    companion object {
        const val DEFAULT_INDEX = 0
    }


    class PageChangeListener: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Data.NewsPos = (position)
        }
    }


    override fun onResume() {
        super.onResume()

        // The flag is cleared before the ad call, so each setting of Data.showFullAd gives at most
        // one request. The cast throws ClassCastException if the host activity is not
        // MainActivity.
        if (Data.showFullAd) {
            Data.showFullAd = false
            (activity as MainActivity).showFullScreenAdIfReady()
        }
    }


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_news,
            container, false)

        val application = requireNotNull(this.activity).application


        /////     1. Adapter
        val vm = NewsListViewModel(Data.NewsTy, Data.db, application)
        val newsAdapter = NewsPagerAdapter(activity)
        binding.viewpager.adapter = newsAdapter


        /////   5. touch slop (halved, so a shorter swipe turns the page)
        with (binding.viewpager){

            // Reads the private ViewPager2 field "mRecyclerView" by reflection; getDeclaredField throws
            // NoSuchFieldException when no field has that name.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }
            val recyclerView = recyclerViewField.get(this) as RecyclerView


            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
            // The cast throws ClassCastException if field "mTouchSlop" does not hold an Int.
            val touchSlop = touchSlopField.get(recyclerView) as Int

            // Integer division: a slop of 16 px becomes 8, and an odd 15 becomes 7.
            touchSlopField.set(recyclerView, (touchSlop / 2))

        }
        
        ///   6. Page listener
        binding.viewpager.registerOnPageChangeCallback(PageChangeListener ())
        


        ////    7. view model observer
        vm.newsByType.observe(viewLifecycleOwner, NewsListObserver(newsAdapter, this))
        
        
        ///     8. Finish fragment
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

            // Set before navigating up so that a later resume check, such as the one in onResume
            // above, requests one full-screen ad.
            Data.showFullAd = true
            findNavController().navigateUp()
        }

        return binding.root

    }
    
}
