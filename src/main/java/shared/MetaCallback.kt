/*
 * Carries evaluateJavascript's result into wbf's meta fields, which the share, bookmark and
 * read-aloud features read. The value arrives as JSON text, and the slot positions are fixed, so
 * their order must match the script. Whether parsing succeeds or not, a waiting bookmark is
 * handled afterwards.
 */
package shared

import android.webkit.ValueCallback
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf
import org.json.JSONArray

/**
 * Receives the JSON array wbf.fetchPageMeta's script returns: [url, title, description, image,
 * keywords]. A missing url or title falls back to the WebView's own. A bookmark asked for before
 * the meta was read is saved once it is.
 */
class MetaCallback(val wbf: wbf) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        try {
            val meta = JSONArray(value ?: "[]")
            // A null slot reads as "".
            fun at(i: Int) = if (meta.isNull(i)) "" else meta.optString(i, "")
            // Example: ["","","D2"] keeps description D2 and takes the url and title from the
            // WebView.
            wbf.metaUrl = at(0).ifEmpty { wbf.binding.webView.url ?: "" }
            wbf.metaTitle = at(1).ifEmpty { wbf.binding.webView.title ?: "" }
            wbf.metaDescription = at(2)
            wbf.metaImage = at(3)
            wbf.metaKeywords = at(4)
        } catch (e: Exception) {
            // Not an array (e.g. "null" when the script failed): the meta fields stay as they are.
            e.printStackTrace()
        }
        // Runs after either outcome, so a pending bookmark is saved even when parsing failed, with
        // the fields as they were.
        if (wbf.pendingBookmark) wbf.updateBookmark()
    }
}
