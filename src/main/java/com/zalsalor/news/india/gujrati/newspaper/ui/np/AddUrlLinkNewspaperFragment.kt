/*
 * Form for adding a newspaper by hand. The done and web buttons each get a listener that holds
 * this fragment. launcher starts wg1, and its callback copies the page URL and title from
 * SharedState into the inputs. addNewspaper checks the two values, inserts an NP in the background
 * and leaves the screen.
 */
package com.zalsalor.news.india.gujrati.newspaper.ui.np

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.AddSourceBindingBase
import app.ui.listeners2.RateReviewClickListener
import app.ui.listeners2.UrlLinkShareClickListener
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.NP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import shared.SharedState

/**
 * Add a newspaper by link: name and URL are saved as a new chosen newspaper. The web button opens
 * wg1 to find the page; its URL and title come back through SharedState.
 */
class AddUrlLinkNewspaperFragment : Fragment() {

    lateinit var binding: AddSourceBindingBase

    /**
     * The SupervisorJob keeps one failed insert from cancelling later ones on this scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // wg1 leaves the page it shows in SharedState and returns RESULT_OK on back.
    @JvmField
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK fills the inputs; any other result leaves what the user typed.
            binding.urlInput.setText(SharedState.pageUrl)
            binding.nameInput.setText(SharedState.pageTitle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_url_link_newspaper, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.done.setOnClickListener(UrlLinkShareClickListener(0, this))
        binding.googleBtn.setOnClickListener(RateReviewClickListener(0, this))
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        return binding.root
    }

    /**
     * An empty URL or name is refused with a toast and nothing is saved. Otherwise the newspaper is
     * stored as chosen (cr 1, ty 0) and the screen closes.
     */
    fun addNewspaper(url: String, name: String) {
        // isBlank also refuses values made only of spaces.
        if (url.isBlank() || name.isBlank()) {
            Toast.makeText(requireContext(), getString(R.string.enter_name_and_url), Toast.LENGTH_LONG).show()
            return
        }
        val np = NP(n2 = name.trim(), li = url.trim(), cr = 1, ty = 0)
        // The insert is launched and not awaited, so the screen closes before it finishes.
        scope.launch { Data.db.insertNP(np) }
        findNavController().navigateUp()
    }
}
