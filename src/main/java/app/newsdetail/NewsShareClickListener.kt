/*
 * Share button of the news detail page. It sends a localized lead-in followed by the news URL as a
 * plain-text send intent through a chooser.
 */
package app.newsdetail

import android.content.Intent
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.R

class NewsShareClickListener(val fragment: NewsDetailFragment) : View.OnClickListener {
    // Shares the link of the shown news through the app picker.
    override fun onClick(v: View?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The URL is joined straight onto the string resource, so any space before it must come
        // from the resource.
        shareIntent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.check_out_this_news) + fragment.url)
        fragment.startActivity(Intent.createChooser(shareIntent, "Share with :"))
    }
}
