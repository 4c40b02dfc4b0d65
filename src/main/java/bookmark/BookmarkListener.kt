/*
 * Routes bookmark clicks. For kind 1 any click opens the bookmark list. For any other kind the
 * clicked view's id decides: the delete button removes the row, the share button sends its URL,
 * and any other view opens the page in the in-app browser.
 */
package bookmark

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.NewsBM
import com.zalsalor.news.india.gujrati.newspaper.ui.bm.BookmarkFragment
import kotlinx.coroutines.launch

/**
 * kind 0: a row of the bookmark list (BookmarkFragment), whose views carry the NewsBM as tag.
 * kind 1: the bookmarks button of the news detail page.
 */
class BookmarkListener(val kind: Int, val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 1) {
            NavHostFragment.findNavController(fragment).navigate(R.id.bookmarkFragment)
            return
        }
        // Every row view wired to this listener must carry a NewsBM tag, or the cast throws.
        val bm = view.tag as NewsBM
        when (view.id) {
            R.id.del -> {
                // The row leaves the list at once; the table delete runs in the background.
                val bookmarkFragment = fragment as BookmarkFragment
                // List minus an element drops only the first item equal to bm. Because NewsBM is a
                // data class, equal means all fields match, not the same object.
                bookmarkFragment.adapter.items = bookmarkFragment.adapter.items - bm
                bookmarkFragment.adapter.notifyDataSetChanged()
                bookmarkFragment.scope.launch { Data.db.delNewsBM(bm.id) }
            }
            R.id.share -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // Same share text as the detail page: the lead-in resource followed directly by
                // the bookmark's URL.
                shareIntent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.check_out_this_news) + bm.url)
                fragment.startActivity(Intent.createChooser(shareIntent, "Share with :"))
            }
            else -> {
                // The card opens the bookmarked page in the in-app browser.
                Data.wbUrl = bm.url
                // A bookmark's id is the id of the news it was copied from, so the browser gets
                // that news id rather than 0.
                Data.wbNid = bm.id
                NavHostFragment.findNavController(fragment).navigate(R.id.wbf)
            }
        }
    }
}
