/*
 * Forwards a tap to a new BookmarkListener built from the same wbf and dialog, so both buttons
 * share one path.
 */
package actions

import android.app.Dialog
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

/**
 * Options dialog: bookmarks the page.
 */
class BookmarkDialogListener(val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        BookmarkListener(wbf, dialog).onClick(view)
    }
}
