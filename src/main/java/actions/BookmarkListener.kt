/*
 * Runs FragmentClickListener with the argument 1 on the tapped view, then closes the dialog.
 */
package actions

import android.app.Dialog
import android.view.View
import app.ui.listeners.FragmentClickListener
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

/**
 * Bookmarks the page, the same way as the browser's bookmark button.
 */
class BookmarkListener(val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        FragmentClickListener(1, wbf).onClick(view)
        // Reached only after the delegated click returns; if that call throws, the dialog stays
        // open.
        dialog.dismiss()
    }
}
