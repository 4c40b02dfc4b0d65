/*
 * Shows the user's chosen newspapers in a two-column grid, with toolbar actions for adding a
 * paper, closing, sharing and rating. The list comes from a view model built on the database DAO,
 * whose LiveData pushes each new selection into the adapter. The shared flag Data.showFullAd links
 * back handling to onResume: a back press sets the flag and moves the task to the background, and
 * the next onResume clears it and asks MainActivity for a full-screen ad. Scrolling sets
 * scrollingDown, which in turn decides whether the toolbar is shown.
 */
package com.zalsalor.news.india.gujrati.newspaper.ui.np

import app.ui.list.NewspaperAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsalor.news.india.gujrati.newspaper.MainActivity
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import app.databinding.AddNewspaperBinding
import app.ui.listeners2.NewspaperListObserver
import app.ui.listeners2.NewspaperListener
import app.ui.listeners2.NewspaperNavClickListener
import app.ui.listeners2.NewspaperShareClickListener
import app.ui.listeners2.RateUsClickListener
import app.news.viewmodel.NewspaperSelectedListViewModel

class NewspaperFragment : Fragment() {


    lateinit var binding: AddNewspaperBinding


    override fun onResume() {
        super.onResume()
        // The flag is cleared before the ad call, so one back press requests at most one ad. The
        // cast fails if the host is not MainActivity.
        if (Data.showFullAd) {
            Data.showFullAd = false
            (activity as MainActivity).showFullScreenAdIfReady()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_newspaper, container, false)
        val application = requireNotNull(this.activity).application
        val datasource = MDb.getInstance(application).getMDao()
        val pref = application.getSharedPreferences(Data.prefName, Context.MODE_PRIVATE)
        val viewModel = NewspaperSelectedListViewModel(datasource, application)
        binding.lifecycleOwner = viewLifecycleOwner

        // Hide the toolbar after scrolling down, show it again after scrolling up
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Visibility changes only when the scroll state changes, using the direction
                // onScrolled last recorded, so the toolbar does not toggle on every scroll frame.
                if (scrollingDown) binding.toolbar.visibility = View.GONE else binding.toolbar.visibility = View.VISIBLE

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The thresholds are uneven: a step above 30 px down marks scrolling down, and a
                // step beyond 5 px up clears it. A dy between -5 and 30, such as 10, leaves the
                // previous direction unchanged.
                if (dy > 30) scrollingDown = true else if (dy < -5) scrollingDown = false
            }
        })

        val adapter = NewspaperAdapter(NewspaperListener(0, this))
        binding.listView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.listView.adapter = adapter
        // Bound to viewLifecycleOwner, so the adapter stops getting updates once this view is
        // destroyed.
        viewModel.selectedNps.observe(viewLifecycleOwner, NewspaperListObserver(adapter))
        binding.addButton.setOnClickListener(NewspaperNavClickListener(this))
        binding.closeLayout.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.shareLayout.setOnClickListener(NewspaperShareClickListener(this))
        binding.ratingLayout.setOnClickListener(RateUsClickListener(this))

        // Instead of leaving the screen, back sends the whole task to the background and arms the
        // ad for the next onResume.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Data.showFullAd = true
            activity?.moveTaskToBack(true)
        }

        // Clears any flag left from earlier, so creating this view does not by itself trigger an
        // ad in the onResume that follows.
        Data.showFullAd = false
        return binding.root
    }

    /**
     * Written by onScrolled and read by onScrollStateChanged. It starts false, so the toolbar
     * starts visible.
     */
    var scrollingDown = false



    companion object {
        const val ZERO = 0

    }
}
