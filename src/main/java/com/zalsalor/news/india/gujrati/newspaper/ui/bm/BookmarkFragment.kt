/*
 * Screen listing the saved bookmarks. It builds an AllNewsViewModel over the app database and
 * feeds its allNews LiveData into a BookmarkAdapter. The adapter gets a BookmarkListener of kind
 * 0, which uses this fragment's adapter and scope to drop rows on screen and delete them in the
 * background.
 */
package com.zalsalor.news.india.gujrati.newspaper.ui.bm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListActivityBinding
import app.news.viewmodel.AllNewsViewModel
import app.ui.list.BookmarkAdapter
import bookmark.BookmarkListener
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class BookmarkFragment : Fragment() {

    lateinit var binding: ListActivityBinding
    /**
     * Set in onCreateView and read by BookmarkListener when a row is deleted, so it must exist
     * before any click.
     */
    lateinit var adapter: BookmarkAdapter

    /**
     * Deletes run here, off the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark, container, false)
        val application = requireNotNull(this.activity).application
        // The view model is built directly, not through a provider, so each new view gets a new
        // one.
        val viewModel = AllNewsViewModel(MDb.getInstance(application).getMDao(), application)
        binding.lifecycleOwner = viewLifecycleOwner

        adapter = BookmarkAdapter(BookmarkListener(0, this))
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // Observing with the view's lifecycle stops updates once the view is destroyed. Each
        // emission replaces the whole list and redraws it.
        viewModel.allNews.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        // Back goes back a screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        return binding.root
    }
}
