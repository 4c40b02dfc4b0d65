/*
 * Builds and shows an options dialog for a clicked view, or asks a NewsFragment to show its rate
 * dialog. For a wbf target it reads the "DevMode" preference to pick one of two inflated layouts.
 * It shows a borderless dialog with a transparent window and then wires each button to an action
 * listener. Every action listener receives the dialog, so the listener can close it after its
 * work.
 */
package app.ui.listeners

import actions.BookmarkDialogListener
import actions.BookmarkListener
import actions.BrowserDialogListener
import actions.BrowserListener
import actions.RefreshListener
import actions.ReportListener
import actions.ShareDialogListener
import actions.ShareListener
import actions.TextSizeListener
import actions.ZoomListener

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.databinding.ReaderBindingBase
import app.databinding.ReaderToolbarBindingBase

import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

import dialogs.CloseDialogListener

import options.DialogOptionListener

import player.NewsPlayClickListener

/**
 * kind 0 requires a NewsFragment target and only shows its rate dialog; any other kind requires a wbf
 * target.
 */
@Suppress("CanConvertToMultiCatch", "SpellCheckingInspection", "UNUSED_VARIABLE")
class DialogClickListener(val kind: Int, val target: Fragment) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        if (this.kind == 0)
        {
            val newsFragment = this.target as NewsFragment
            newsFragment.showRateDialog()
        }
        else
        {
            val wbf = this.target as wbf
            // Missing preference means false, so the shorter options layout is the default.
            val devMode = Data.pref.getBoolean("DevMode",false)
            // Both bindings are inflated on every click even though only one root becomes the
            // dialog content; the other binding is discarded.
            val devBinding = DataBindingUtil.inflate<ReaderBindingBase>(wbf.layoutInflater, R.layout.fragment_dialouge_box_developer, null, false)
            val optionsBinding = DataBindingUtil.inflate<ReaderToolbarBindingBase>(wbf.layoutInflater, R.layout.fragment_dialouge_box, null, false)
            val dialog = Dialog(wbf.requireActivity(), R.style.MyAlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(if(devMode){devBinding.root} else {optionsBinding.root})
            // Both layouts must contain an ImageView with id close, or this cast throws before the
            // dialog is shown.
            val close = dialog.findViewById<View>(R.id.close) as ImageView
            close.setOnClickListener(CloseDialogListener(dialog))

            val window: Window? = dialog.window
            // The window is force-unwrapped, so a dialog without a window throws here; the
            // transparent drawable replaces the style's window background.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            if (devMode)
            {
                // Buttons are wired after show(); the dialog is already visible when these
                // listeners are attached.
                devBinding.refresh.setOnClickListener(RefreshListener(wbf, dialog))
                devBinding.fontzoomin.setOnClickListener(TextSizeListener(wbf, dialog))
                devBinding.fontzoomout.setOnClickListener(ZoomListener(wbf, dialog))
                devBinding.update.setOnClickListener(ShareListener(wbf, dialog))
                devBinding.delete.setOnClickListener(DialogOptionListener(1, wbf, dialog))
                devBinding.chorme.setOnClickListener(BrowserListener(wbf, dialog))
                devBinding.like.setOnClickListener(BookmarkListener(wbf, dialog))
                devBinding.dislike.setOnClickListener(ReportListener(wbf, dialog))
                // Unlike the other buttons, this one does not pass the dialog on: it runs play
                // kind 2 on the fragment itself and dismisses the dialog afterwards.
                devBinding.img.setOnClickListener { NewsPlayClickListener(2, wbf).onClick(it); dialog.dismiss() }
            }
            else
            {
                // The view ids do not match the actions; the listener class attached to each view
                // decides what the button does.
                optionsBinding.fontzoomin.setOnClickListener(ShareDialogListener(wbf, dialog))
                optionsBinding.fontzoomout.setOnClickListener(RateClickListener(wbf, dialog, 1))
                optionsBinding.img.setOnClickListener(BrowserDialogListener(wbf, dialog))
                optionsBinding.refresh.setOnClickListener(BookmarkDialogListener(wbf, dialog))
            }

        }

    }
}
