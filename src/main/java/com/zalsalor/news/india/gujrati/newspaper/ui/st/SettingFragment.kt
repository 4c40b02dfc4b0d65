/*
 * Builds the settings screen. It first applies the saved night mode, then gives each settings row
 * a click listener that receives this fragment, and it makes back navigate up.
 */
package com.zalsalor.news.india.gujrati.newspaper.ui.st

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsBinding
import com.google.android.play.core.review.ReviewManager
import app.ui.listeners2.ClickListener
import app.ui.listeners2.NewspaperListener
import app.ui.listeners2.RateReviewClickListener
import app.ui.listeners2.UrlLinkShareClickListener
import settings.AboutClickListener
import settings.ShareClickListener
import settings.ThemeClickListener
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import kotlin.jvm.internal.Ref

class SettingFragment : Fragment() {

    lateinit var binding: SettingsBinding

    @JvmField var reviewManager: ReviewManager? = null
    
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)

        // Reads the mode stored under "night_mode" and falls back to MODE_NIGHT_FOLLOW_SYSTEM when
        // none was saved. setDefaultNightMode applies app-wide and can recreate running activities
        // when the mode changes.
        AppCompatDelegate.setDefaultNightMode(Data.pref.getInt("night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))

        // The IntRef and BooleanRef holders start at 0 and false and are created anew each time
        // the view is created.
        binding.darkModeLayout.setOnClickListener(ThemeClickListener(Ref.IntRef(), Ref.BooleanRef(), this))
        
        binding.sendEmailUsLayout.setOnClickListener(ShareClickListener(this))

        binding.slowInternetLayout.setOnClickListener(ClickListener(1, this))

        binding.shareAppLayout.setOnClickListener( UrlLinkShareClickListener(1, this))

        binding.rateUsLayout.setOnClickListener( RateReviewClickListener(1, this))

        binding.otherAppLayout.setOnClickListener( NewspaperListener(1, this))

        binding.devModeLayout.setOnClickListener( AboutClickListener(this))

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Unlike the other screens, this one navigates up without setting Data.showFullAd.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

            findNavController().navigateUp()
        }
        
        return binding.root

    }


}
