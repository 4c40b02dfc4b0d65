/*
 * Builds the text to speak from the fragment and owns a TextToSpeech engine created on the first
 * click. kind picks the fragment type to cast to; any kind other than 1 is cast to wbf. The text
 * is kept in a field so that onInit, which runs later, speaks what the click built.
 */
package player

import android.speech.tts.TextToSpeech
import android.view.View
import androidx.fragment.app.Fragment
import app.newsdetail.NewsDetailFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

/**
 * Reads a news aloud. kind 1: the title and description of a NewsDetailFragment; kind 2: the
 * title and description meta of the page shown in wbf.
 */
class NewsPlayClickListener(val kind: Int, val fragment: Fragment) : View.OnClickListener,
    TextToSpeech.OnInitListener {

    var tts: TextToSpeech? = null
    var text = ""

    override fun onClick(v: View?) {
        // Rebuilt on every click, so the text follows the fragment's current title and
        // description.
        text = if (kind == 1) {
            val detail = fragment as NewsDetailFragment
            detail.title + ". " + detail.description
        } else {
            val wbf = fragment as wbf
            wbf.metaTitle + ". " + wbf.metaDescription
        }
        // The first click starts the engine and onInit speaks; later clicks speak at once.
        val engine = tts
        if (engine == null) {
            tts = TextToSpeech(fragment.requireContext(), this)
        } else {
            // QUEUE_FLUSH drops anything still being spoken, so a repeated click restarts the
            // reading.
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "news")
        }
    }

    override fun onInit(status: Int) {
        // With any status other than SUCCESS nothing is spoken.
        if (status == TextToSpeech.SUCCESS) {
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "news")
        }
    }
}
