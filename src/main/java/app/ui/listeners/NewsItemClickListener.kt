/*
 * Handles clicks on a news list item, using the ClkDt stored in the view's tag. The bookmark
 * button inserts a bookmark in the background. The share button sends the item's url to WhatsApp
 * or, if that fails, to a system chooser. Any other view opens the item. The "quick" preference
 * chooses between the pager screen and the wbf page. Both paths pass their data through Data
 * fields, not through navigation arguments.
 */
package app.ui.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment

import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.ClkDt
import com.zalsalor.news.india.gujrati.newspaper.dt.Data

import kotlinx.coroutines.launch

@Suppress("CanConvertToMultiCatch", "SpellCheckingInspection", "UNUSED_VARIABLE")
class NewsItemClickListener(val fragment: NewsListFragment) : View.OnClickListener
{

    override fun onClick(view: View) {
        // Every view using this listener must carry a ClkDt tag; otherwise this cast throws before
        // any branch runs.
        val clickData = view.tag as ClkDt
        val quick = Data.pref.getBoolean("quick", false)
        if (view.id == R.id.bookmark)
        {
            Toast.makeText(fragment.activity, fragment.getString(R.string.news_bookmark), Toast.LENGTH_LONG).show()
            fragment.scope.launch { insertBookmarkCoroutine(clickData) }
        }
        else if (view.id == R.id.share)
        {
            val url = clickData.url
            // The url is kept on the fragment because the fallback share below reads it back from
            // shareLink.
            fragment.shareLink = url
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.setType("text/plain")
            // Restricting the intent to one package makes startActivity throw
            // ActivityNotFoundException when that app is missing, which leads to the catch block.
            shareIntent.setPackage("com.whatsapp")
            shareIntent.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.check_out_this_news) + url)
            try {
                fragment.requireActivity().startActivity(shareIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.whats_app_not_install), Toast.LENGTH_LONG).show()
                // The fallback sends the same text through a system chooser, so any installed app
                // that handles text can take it.
                val shareIntent2 = Intent()
                shareIntent2.setAction("android.intent.action.SEND")
                shareIntent2.setType("text/plain")
                shareIntent2.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.check_out_this_news) + fragment.shareLink)
                fragment.startActivity(Intent.createChooser(shareIntent2, "Share with :"))
            }
        }
        else
        {
            if (!quick) {
                // The pager screen gets its list type and start position from these shared Data
                // fields, so they must be set before navigate.
                Data.NewsTy = fragment.newsType
                Data.NewsPos = clickData.pos
                NavHostFragment.findNavController(fragment).navigate(R.id.action_newsFragment_to_showNewsViewPagerFragment, null, null)
            } else {
                // The bundle stays empty; the wbf page receives its id and url through Data.wbNid
                // and Data.wbUrl, and a nonzero wbNid lets a later bookmark copy the stored row.
                val bundle = Bundle()
                Data.wbNid = clickData.id
                Data.wbUrl = clickData.url
                NavHostFragment.findNavController(fragment).navigate(R.id.action_newsFragment_to_wbf, bundle, null)
            }
        }
    }
}
