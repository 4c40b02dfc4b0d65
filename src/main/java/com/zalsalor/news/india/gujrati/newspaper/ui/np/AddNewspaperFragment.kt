/*
 * Screen for choosing newspapers, shown as a two-column grid of every np row.
 * NewspaperAddClickListener calls saveChoice for each card tap. saveChoice queues each database
 * update on a single-lane IO scope under a mutex, so writes from quick taps land one after
 * another.
 */
package com.zalsalor.news.india.gujrati.newspaper.ui.np

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentAddNewspaperBinding
import app.ui.list.NewspaperAddAdapter
import app.ui.listeners2.AddNewspaperClickListener
import app.ui.listeners2.ListUpdateObserver
import app.ui.listeners2.NewspaperNoOpClickListener
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.dt.NP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Choose newspapers: every newspaper, the chosen ones highlighted with a tick. A tap flips the
 * choice and saves it, so the start screen (getAllSelectedNPs, ty 0) shows exactly the chosen ones.
 */
class AddNewspaperFragment : Fragment() {

    lateinit var binding: FragmentAddNewspaperBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_newspaper, container, false)
        val application = requireNotNull(this.activity).application
        val datasource = MDb.getInstance(application).getMDao()
        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = NewspaperAddAdapter(NewspaperNoOpClickListener())
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.adapter = adapter
        // Room's LiveData emits again after each np change, including saved choices, so the grid
        // is handed a fresh list through ListUpdateObserver.
        datasource.getAllNPs().observe(viewLifecycleOwner, ListUpdateObserver(adapter))

        binding.backButton.setOnClickListener(AddNewspaperClickListener(0, this))
        binding.addLinkButton.setOnClickListener { findNavController().navigate(R.id.addUrlLinkNewspaperFragment) }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        return binding.root
    }

    companion object {
        const val requestCode = 0

        // One lane and a fair lock: the choices are written in the order of the taps.
        private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())
        private val lock = Mutex()

        /**
         * Chosen: cr 1 and ty 0 (the start screen's rows); not chosen: cr 0 and ty 1.
         */
        @JvmStatic
        fun saveChoice(np: NP, chosen: Int) {
            // Works on a copy, so the NP passed in keeps its old cr and ty. Any chosen value other
            // than 1 stores ty 1 with that value as cr. The caller returns at once without waiting
            // for the write.
            scope.launch { lock.withLock { Data.db.updateNP(np.copy(cr = chosen, ty = if (chosen == 1) 0 else 1)) } }
        }
    }
}
