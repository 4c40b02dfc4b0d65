/*
 * Shows one news type as a paged, pull-to-refresh list. onCreateView builds a view model for the
 * type, attaches the adapter, an observer and a refresh listener, then watches scrolling. When the
 * last row is reached it asks the view model for the next page. The callback for that page posts
 * onDataLoaded back to the main thread, which clears loading and hides the progress bar.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import app.news.viewmodel.NewsListViewModel
import app.ui.list.NewsAdapter
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import app.news.viewmodel.NewsCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * One tab of the news screen: the news of type "ty" (argument), more pages on reaching the end,
 * pull to refresh.
 */
class NewsListFragment : Fragment() {

    lateinit var binding: ListBinding
    lateinit var adapter: NewsAdapter
    lateinit var mViewModel: NewsListViewModel

    /**
     * The IO dispatcher keeps the bookmark insert's database reads off the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    var shareLink = ""
    /**
     * Read once from the arguments and reused for every page request.
     */
    var newsType = 0

    /**
     * True from asking for the next page until the list is loaded again.
     */
    var loading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false)
        val application = requireNotNull(this.activity).application
        // A missing "ty" argument gives type 0.
        newsType = arguments?.getInt("ty") ?: 0
        mViewModel = NewsListViewModel(newsType, MDb.getInstance(application).getMDao(), application)
        binding.lifecycleOwner = viewLifecycleOwner

        adapter = NewsAdapter(NewsItemClickListener(this))
        // Kept in a local so the scroll listener can ask it for the last visible position.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        // The progress bar shows until the view model reports the first load done.
        binding.progressBar.visibility = View.VISIBLE
        mViewModel.newsByType.observe(viewLifecycleOwner, NewsListObserver(this))
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))

        // Scrolling down onto the last row asks the server for the next page.
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Three guards must all hold: no page is pending, the list is moving down (dy >
                // 0), and the last row is on screen. Without the loading check, every scroll event
                // at the end would queue another request.
                if (!loading && dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    loading = true
                    // The next page number is the row count divided by PAGE_SIZE. With 40 rows it
                    // is 40 / 20 = 2, the third page counting from 0. Integer division rounds
                    // down, so 45 rows also give page 2.
                    mViewModel.updateNewsWithCallback(newsType, adapter.itemCount / PAGE_SIZE, PAGE_SIZE, DAYS,
                        object : NewsCallback {
                            override fun onResult(page: Int) {
                                // Called on the IO dispatcher; the view is touched on the main thread.
                                binding.listView.post { onDataLoaded() }
                            }
                        })
                }
            }
        })

        return binding.root
    }

    fun onDataLoaded() {
        // This is the only place loading is cleared, which lets the scroll trigger fire again.
        loading = false
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        /** News asked for per page, and how many days back the server looks. */
        const val PAGE_SIZE = 20
        const val DAYS = 8
    }
}
