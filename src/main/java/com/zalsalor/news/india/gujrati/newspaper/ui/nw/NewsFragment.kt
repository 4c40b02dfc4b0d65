/*
 * Hosts the news screen: a ViewPager2 of news pages with matching tabs, plus toolbar controls for
 * quick mode, display mode and rating. onCreateView inflates the binding, reads saved preferences
 * and the counters in Data to decide whether to prompt for a rating, and restores quick mode.
 * onViewCreated then builds the pager adapter and attaches the tabs, jumping once to a tab index
 * stored in Data. The click and menu listeners are given this fragment instance, so its public
 * fields and methods act as their shared state. On resume, a pending full-screen ad flag is
 * consumed the same way as on the newspaper list.
 */
package com.zalsalor.news.india.gujrati.newspaper.ui.nw

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalsalor.news.india.gujrati.newspaper.MainActivity
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import app.databinding.ButtonTitleBinding
import app.databinding.HomeBinding
import androidx.navigation.fragment.NavHostFragment
import app.ui.listeners.CompatHelper
import app.ui.listeners.NewsDisplayMenuListener
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.NewsPagerAdapter
import app.ui.listeners.ClickHandler
import app.ui.listeners.RateClickListener
import app.ui.listeners.RateLaterListener
import app.ui.listeners.DialogClickListener
import app.ui.listeners.TabListener

class NewsFragment : Fragment() {


    lateinit var binding: HomeBinding

    lateinit var viewPager: ViewPager2
    lateinit var pagerAdapter: NewsPagerAdapter


    override fun onResume() {
        super.onResume()
        // Any exception is swallowed, for example a failed cast or a missing activity, so resuming
        // never crashes because of the ad request.
        try {
            if (Data.showFullAd) {
                Data.showFullAd = false
                (activity as MainActivity).showFullScreenAdIfReady()
            }
        } catch (e: Exception) {
        }

    }


    /**
     * Runs after onCreateView, so the binding and its views already exist when the pager is wired
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is given this fragment and is rebuilt with each new view, so loadImages
        // always refreshes the current pages.
        pagerAdapter = NewsPagerAdapter(this)
        viewPager = view.findViewById(R.id.viewPager)
        viewPager.isUserInputEnabled = true
        viewPager.adapter = pagerAdapter
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)

        // TabListener configures each tab for its position. attach() creates the tabs and keeps
        // tab selection and pager page in step.
        TabLayoutMediator(
            tabLayout, viewPager, TabListener(this)
        ).attach()
        // A positive stored index is applied without animation and then reset to 0, so the jump
        // happens only once. For example, 3 opens the fourth page and later views start on the
        // first. An index of 0 needs no jump because the pager starts there.
        if (Data.SelectedNewsTab > 0) { viewPager.setCurrentItem(Data.SelectedNewsTab, false); Data.SelectedNewsTab = 0 }
    }

    /**
     * Mirrors the "quick" preference. It is restored in onCreateView and flipped by
     * toggleQuickMode.
     */
    var quickMode = false

    /**
     * Set to true by loadImages and never reset in this class.
     */
    var imagesLoaded = false

    fun loadImages() {
        // The news lists bind again, so their rows load the images of the chosen display mode.
        imagesLoaded = true
        // notifyDataSetChanged rebinds every page the adapter holds.
        pagerAdapter.notifyDataSetChanged()
    }

    fun showOverflowMenu(fragment: NewsFragment, anchor: View) {

        // The constructor that takes gravity and a style exists only from API 22, so older devices
        // get a default popup without the custom style.
        val popup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            PopupMenu(fragment.requireActivity(), anchor, Gravity.RIGHT, 0, R.style.OverflowMenuStyle)
        else
            PopupMenu(fragment.requireActivity(), anchor)
        popup.menuInflater.inflate(R.menu.popup_menu, popup.menu)
        popup.show()

        // Menu icons are forced visible only on API 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CompatHelper.forceShowMenuIcons(popup)
        }

        // The listener is attached after show(); clicks still reach it while the menu stays open.
        popup.setOnMenuItemClickListener(NewsDisplayMenuListener(fragment))


    }

    fun showRateDialog() {
        val dialogBinding = DataBindingUtil.inflate<ButtonTitleBinding>(
            layoutInflater, R.layout.rate_us_dialog, null, false
        )
        // A new dialog is built on each call, and cancelling it by back or outside touch just
        // dismisses it.
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)

        val window = dialog.window
        // A transparent window background leaves only the layout's own shape visible. The !!
        // assumes the dialog has a window, which it has once it is created from an activity.
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialogBinding.titleView.setOnClickListener(RateLaterListener(dialog))

        dialogBinding.actionButton.setOnClickListener(RateClickListener(this, dialog, 0))


        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<HomeBinding>(inflater, R.layout.fragment_news, container, false)
        val application = requireNotNull(this.activity).application
        val datasource = MDb.getInstance(application).getMDao()
        val pref = application.getSharedPreferences(Data.prefName, Context.MODE_PRIVATE)
        binding.lifecycleOwner = viewLifecycleOwner

        // Ask for a rating once the usage count is reached, unless already rated or postponed
        if (!Data.pref.getBoolean(
                "rated", false
            ) && System.currentTimeMillis() > Data.pref.getLong(
                "ShowRateAfterTime", 0L
            ) && Data.UC >= Data.RUC
        ) {
            binding.ratingLayout.visibility = View.VISIBLE
            showRateDialog()
        }

        // The quick toggle is always shown. Its icon changes from the layout default only when
        // quick mode is restored as on.
        binding.quickLayout.visibility = View.VISIBLE
        quickMode = Data.pref.getBoolean("quick", false)
        if (quickMode) binding.qimageView.setImageResource(R.drawable.ic_bolt_1)
        binding.newsModeLayout.setOnClickListener(FragmentClickListener(0, this))
        binding.quickLayout.setOnClickListener(ClickHandler(0, this))
        binding.ratingLayout.setOnClickListener(DialogClickListener(0, this))

        // Back pops the navigation back stack. The callback is removed together with this view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            NavHostFragment.findNavController(this@NewsFragment).popBackStack()
        }

        return binding.root
    }

    fun toggleQuickMode() {
        quickMode = !quickMode
        // apply() saves the preference asynchronously. The icon then follows the new state:
        // ic_bolt_1 when on, ic_bolt when off, with a matching toast.
        Data.pref.edit().putBoolean("quick", quickMode).apply()
        if (quickMode) {
            binding.qimageView.setImageResource(R.drawable.ic_bolt_1)
            Toast.makeText(
                context,
                getString(R.string.fast_mode_on_open_site_directly),
                Toast.LENGTH_LONG
            ).show()
        } else {
            binding.qimageView.setImageResource(R.drawable.ic_bolt)
            Toast.makeText(
                context,
                getString(R.string.fast_mode_off_show_first_slide),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {

        const val ZERO = 0

    }

}
