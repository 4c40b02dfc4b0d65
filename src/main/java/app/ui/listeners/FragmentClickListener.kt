/*
 * Handles a click on a fragment control: for kind 0 it opens the NewsFragment overflow menu
 * anchored at the clicked view, and otherwise it bookmarks the page shown in a wbf. A nonzero
 * Data.wbNid means the page came from a stored news row, which is copied into bookmarks on the
 * fragment's coroutine scope. For zero, the bookmark is deferred through pendingBookmark and
 * updateBookmark.
 */
package app.ui.listeners

import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.toNewsBM
import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

import kotlinx.coroutines.launch

@Suppress("CanConvertToMultiCatch", "SpellCheckingInspection", "UNUSED_VARIABLE")
class FragmentClickListener(val kind: Int, val target: Fragment) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        if (this.kind == 0)
        {
            val newsFragment = this.target as NewsFragment
            newsFragment.showOverflowMenu(newsFragment, view)
            return
        }
        else{
            val wbf = this.target as wbf
            if (Data.wbNid != 0) {
                Toast.makeText(wbf.activity, wbf.getString(R.string.news_bookmark), Toast.LENGTH_LONG).show()
                // The toast appears before this launched insert finishes, so it shows even if the
                // database work fails.
                wbf.scope.launch { Data.db.insertNewsBM(Data.db.getNews(Data.wbNid).toNewsBM()) }
            } else {
                wbf.pendingBookmark = true
                wbf.updateBookmark()
                Toast.makeText(wbf.activity, wbf.getString(R.string.news_bookmark), Toast.LENGTH_LONG).show()

            }
        }

    }
}
