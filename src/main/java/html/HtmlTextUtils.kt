/*
 * Two static helpers for display text: one cuts a url down to its bare host, the other renders
 * html. Null input gives "" or empty text instead of throwing.
 */
package html

import android.net.Uri
import androidx.core.text.HtmlCompat

object HtmlTextUtils {

    /**
     * The host of the url without a leading "www.". A url without a host gives "".
     */
    @JvmStatic
    fun getDomain(url: String?): String {
        val host = Uri.parse(url ?: "").host ?: return ""
        return host.removePrefix("www.")
    }

    /**
     * Html markup turned into styled text for a TextView.
     */
    @JvmStatic
    fun toDisplayText(s: String?): CharSequence =
        HtmlCompat.fromHtml(s ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
