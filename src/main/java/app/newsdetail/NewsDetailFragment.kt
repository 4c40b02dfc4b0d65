/*
 * Displays one news item: the view is inflated through data binding, the item's id, link, title,
 * description, image and time are read from the arguments bundle into public fields, and text
 * views and an image view are filled from them. Each button gets a listener constructed with the
 * fragment itself, so those listeners read the fields and the shared scope at click time. The
 * fields are set before any listener is attached.
 */
package app.newsdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.NewsDetailBinding
import com.bumptech.glide.request.RequestOptions
import bookmark.BookmarkListener
import com.bumptech.glide.Glide
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import util.DateFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.ui.listeners2.AddNewspaperClickListener
import player.NewsPlayClickListener
import html.HtmlTextUtils

class NewsDetailFragment : Fragment() {
    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Dispatchers.IO keeps launched database work off the main thread. The SupervisorJob lets one
     * child fail without cancelling the others, and listeners such as BookmarkClickListener launch
     * into this scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    lateinit var binding: NewsDetailBinding

    /**
     * These defaults of 0 and empty strings remain when there is no arguments bundle or when a key
     * is missing from it.
     */
    var newsId = 0
    var url: String = ""
    var title = ""
    var description = ""
    var imageUrl = ""
    var timestamp = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_news_detail, container, false)

        // requireNotNull throws IllegalArgumentException when the fragment has no activity, for
        // example when it is not attached.
        val application =
            requireNotNull(this.activity).application
        val mDao = MDb.getInstance(application).getMDao()
        val sharedPreferences =
            application.getSharedPreferences(
                Data.prefName,
                Context.MODE_PRIVATE
            )

        binding.lifecycleOwner = viewLifecycleOwner
        val args = arguments
        if (args != null) {
            // getInt returns 0 when the "nid" key is absent, and the two-argument getString calls
            // fall back to an empty string.
            newsId = args.getInt("nid")
            url = args.getString("url", "")
            title = args.getString("title", "")
            description =
                args.getString("des", "")
            imageUrl =
                args.getString("img", "")
            timestamp =
                args.getString("tm", "")


        }

        binding.titleText.text = title
        binding.descriptionText.text = description

        binding.timeText.text = DateFormatter.format(context, timestamp)
        binding.urlText.text = HtmlTextUtils.toDisplayText(url)
        // Loads the news image with a required scale-only transformation.
        Glide.with(this).load(imageUrl).apply(
            RequestOptions().fitCenter()
        )
            .into(binding.newsImage)
        // Each listener receives this fragment rather than copies of its values, so it sees the
        // fields as they are when clicked.
        binding.openButton.setOnClickListener(NewsOpenClickListener(this))
        binding.bookmarksButton.setOnClickListener(BookmarkListener(1, this))
        binding.bookmarkButton.setOnClickListener(BookmarkClickListener(this))
        binding.playButton.setOnClickListener(
            NewsPlayClickListener(
                1,
                this
            )
        )
        binding.shareButton.setOnClickListener(NewsShareClickListener(this))
        binding.addNewspaperButton.setOnClickListener(AddNewspaperClickListener(1,this))

        return binding.root
    }
}
