/*
 * Shows a long toast and then, in the background, stores the news item identified by the
 * fragment's newsId as a bookmark. The toast appears before the database write finishes, whatever
 * its outcome.
 */
package app.newsdetail

import android.view.View
import android.widget.Toast
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.toNewsBM
import kotlinx.coroutines.launch

class BookmarkClickListener(val fragment: NewsDetailFragment) : View.OnClickListener {
    // Shows a notice and stores the shown news as a bookmark in the background.
    override fun onClick(v: View?) {
        Toast.makeText(
            fragment.activity,
            fragment.getString(R.string.news_bookmark),
            Toast.LENGTH_LONG
        ).show()

        // The work runs on the fragment's IO scope, so the lookup and insert stay off the main
        // thread and one failed launch does not cancel others.
        fragment.scope.launch {
            val news = Data.db.getNews(fragment.newsId)
            Data.db.insertNewsBM(news.toNewsBM())
        }
    }
}
