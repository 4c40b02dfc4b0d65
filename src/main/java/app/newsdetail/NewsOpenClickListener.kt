/*
 * Click handler on the news detail page that passes the shown news's URL and id to the in-app
 * browser through Data, then navigates there.
 */
package app.newsdetail

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data

class NewsOpenClickListener(val fragment: NewsDetailFragment) : View.OnClickListener {
    // Opens the shown news in the in-app browser, which loads Data.wbUrl.
    override fun onClick(v: View?) {
        Data.wbUrl = fragment.url
        Data.wbNid = fragment.newsId
        // Both Data fields must be set before navigating, because the browser reads them rather
        // than navigation arguments.
        NavHostFragment.findNavController(fragment).navigate(R.id.wbf)
    }
}
