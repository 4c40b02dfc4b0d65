/*
 * Applies the image display mode picked from a popup menu. It shows a toast, saves the mode to
 * preferences, and sets the in-memory Data.NewsDisplayMode. The app then restarts through
 * ResetActivity so the list is rebuilt in the new mode. The stored preference and the in-memory
 * value use different numbering.
 */
package app.ui.listeners

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast

import com.zalsalor.news.india.gujrati.newspaper.MainActivity
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.ResetActivity
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment

@Suppress("CanConvertToMultiCatch", "SpellCheckingInspection", "UNUSED_VARIABLE")
class NewsDisplayMenuListener(val newsFragment: NewsFragment) : PopupMenu.OnMenuItemClickListener
{
    // Always returns true, so the popup treats every item, even an unknown id, as handled.
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.img_off -> {
                Toast.makeText(newsFragment.activity, newsFragment.getString(R.string.view_fast_news_without_img), Toast.LENGTH_LONG).show();
                // The stored value is one less than the in-memory mode: off stores 0 and sets 1,
                // short stores 1 and sets 2, big stores 2 and sets 3.
                Data.pref.edit().putInt("NewsDisplayMode",0).apply()
                Data.NewsDisplayMode = 1
            }
            R.id.img_short -> {
                Toast.makeText(newsFragment.activity, newsFragment.getString(R.string.view_small_img_news), Toast.LENGTH_LONG).show();
                Data.pref.edit().putInt("NewsDisplayMode",1).apply()
                Data.NewsDisplayMode = 2
            }

            R.id.img_big -> {
                Toast.makeText(newsFragment.activity, newsFragment.getString(R.string.view_large_img_news), Toast.LENGTH_LONG).show()
                Data.pref.edit().putInt("NewsDisplayMode",2).apply()
                Data.NewsDisplayMode = 3
                // Only the large-image mode triggers image loading, and only when the fragment has
                // not loaded images yet.
                if (!newsFragment.imagesLoaded)
                {
                    newsFragment.loadImages()
                }
            }
        }
        // Every item, even an unmatched id, restarts through ResetActivity and finishes the
        // current activity. The activity must be a MainActivity.
        val activity = newsFragment.activity as MainActivity
        val intent = Intent(activity, ResetActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
        return true
    }
}
