/*
 * Covers the start screen's newspaper grid, choosing newspapers on the add screen, and adding one
 * by name and link. This includes the wg1 search activity that fills those fields. A new server is
 * built with each test instance and stopped after the test. start() resets the app against it,
 * launches MainActivity and waits for the three chosen newspapers. The h2000dp qualifier gives a
 * tall screen, so each list can be laid out in full and its rows fetched by adapter position.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.*
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.app
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.current
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.waitFor
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.NP
import com.zalsalor.news.india.gujrati.newspaper.ui.np.*
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.*
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.*

/** Start screen, choosing newspapers, adding one by link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NewspapersTest {
    private val server = NewsServer.start(0)
    private lateinit var act: MainActivity

    @After fun stop() = server.stop()

    private fun start(): NewspaperFragment {
        TestSupport.freshApp(server)
        act = TestSupport.launch().get()
        val f = current(act) as NewspaperFragment
        // The start list shows the three chosen newspapers once loading ends.
        assertTrue(waitFor { TestSupport.count(f.binding.listView) == 3 })
        return f
    }

    private fun names(rv: RecyclerView) = (rv.adapter as NewspaperAdapter).items.map { it.n2 }

    @Test fun startListTwoColumnsToolbarFollowsScrollTapOpensBrowser() {
        val f = start()
        val rv = f.binding.listView
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Daily Lantern", "Morning Courier", "Valley Herald"), names(rv))
        // Takes the listener added last to RecyclerView's private mScrollListeners and calls it
        // directly, so scroll amounts can be fed in without real content to scroll.
        val l = (RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(rv) as List<*>).last() as RecyclerView.OnScrollListener
        // Feeds one scroll of dy followed by the idle state, and returns the toolbar's visibility.
        fun scroll(dy: Int): Int { l.onScrolled(rv, 0, dy); l.onScrollStateChanged(rv, 0); return f.binding.toolbar.visibility }
        // Down past 30 px hides, up past 5 px shows, jitter keeps the last direction.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), listOf(scroll(40), scroll(-4), scroll(-6), scroll(25)))
        (rv.findViewHolderForAdapterPosition(1) as NewspaperAdapter.NewspaperViewHolder).binding.cardView.performClick()
        assertTrue(current(act) is wbf)
        assertEquals("https://morningcourier.example/", Data.wbUrl)
    }

    @Test fun shareRateLaterRateAndCloseRows() {
        val f = start()
        f.binding.shareLayout.performClick()
        val share = shadowOf(app).nextStartedActivity
        // The shared text ends with id= followed by the app's package name.
        assertTrue(share.action == Intent.ACTION_CHOOSER && share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + act.packageName))
        f.binding.ratingLayout.performClick()
        val now = System.currentTimeMillis()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.titleView).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // 172800000 ms is 48 hours from the tap, allowing 5 seconds of slack.
        assertEquals((now + 172_800_000L).toDouble(), Data.pref.getLong("ShowRateAfterTime", 0).toDouble(), 5_000.0)
        f.binding.ratingLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionButton).performClick()
        assertTrue(Data.pref.getBoolean("rated", false))
        val store = shadowOf(app).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        // The store intent's data ends with details?id= followed by the package name.
        assertTrue(store.dataString!!.endsWith("details?id=" + act.packageName))
        // Close does what back does here.
        f.binding.closeLayout.performClick()
        assertTrue(shadowOf(act).isTaskMovedToBack)
        assertTrue(Data.showFullAd)
    }

    @Test fun chooseScreenTogglesAndSavesStartListShowsExactlyTheChosen() {
        start().binding.addButton.performClick()
        val rv = (current(act) as AddNewspaperFragment).binding.list
        // The choose screen lists all eight newspapers.
        assertTrue(waitFor { TestSupport.count(rv) == 8 })
        // Finds the row binding whose card tag holds the NP with that name.
        fun card(name: String) = (0 until 8).map { (rv.findViewHolderForAdapterPosition(it) as NewspaperAddAdapter.NewspaperAddViewHolder).binding }
            .first { (it.cardView.tag as NP).n2 == name }
        fun ticked(name: String) = card(name).imageView.visibility == View.VISIBLE
        // Ticks start out matching the newspapers already chosen.
        assertTrue(ticked("Daily Lantern") && !ticked("Harbor Gazette"))
        // Two taps before the list is redrawn restore the choice.
        card("Evening Signal").cardView.apply { performClick(); performClick() }
        card("Daily Lantern").cardView.performClick()
        card("Harbor Gazette").cardView.performClick()
        // After the taps, Daily Lantern is off, Harbor Gazette is on, and Evening Signal is back
        // off.
        assertTrue(!ticked("Daily Lantern") && ticked("Harbor Gazette") && !ticked("Evening Signal"))
        act.onBackPressedDispatcher.onBackPressed()
        val f = current(act) as NewspaperFragment
        // Reached only once the last tap is saved.
        assertTrue(waitFor { names(f.binding.listView) == listOf("Morning Courier", "Valley Herald", "Harbor Gazette") })
    }

    private fun byLink(): AddUrlLinkNewspaperFragment {
        start().binding.addButton.performClick()
        (current(act) as AddNewspaperFragment).binding.addLinkButton.performClick()
        return current(act) as AddUrlLinkNewspaperFragment
    }

    @Test fun addByLinkRefusesEmptyFieldsAndSavesANewChosenNewspaper() {
        val a = byLink()
        // The handler count on the add-by-link screen, compared once the start list is back.
        val handlers = TestSupport.backCallbacks(act).size
        a.binding.nameInput.setText("Town Bugle")
        // A name with no url, then a blank name with a url: both are refused with the same toast,
        // two in all.
        a.binding.done.performClick()
        a.binding.nameInput.setText(" ")
        a.binding.urlInput.setText("https://townbugle.example/")
        a.binding.done.performClick()
        assertEquals(app.getString(R.string.enter_name_and_url), ShadowToast.getTextOfLatestToast())
        assertEquals(2, ShadowToast.shownToastCount())
        // Refused input keeps the add-by-link screen on top.
        assertSame(a, current(act))
        a.binding.nameInput.setText("Town Bugle")
        // Valid input saves the newspaper and returns to the choose screen.
        a.binding.done.performClick()
        assertTrue(current(act) is AddNewspaperFragment)
        act.onBackPressedDispatcher.onBackPressed()
        val rv = (current(act) as NewspaperFragment).binding.listView
        assertTrue(waitFor { names(rv).size == 4 })
        // The new newspaper is chosen and keeps the link typed.
        assertEquals("https://townbugle.example/", (rv.adapter as NewspaperAdapter).items.single { it.n2 == "Town Bugle" }.li)
        assertEquals(handlers, TestSupport.backCallbacks(act).size) // one screen's handler, as on the add screen
    }

    @Test fun webButtonFindsThePageInWg1AndFillsTheFields() {
        val a = byLink()
        a.binding.urlInput.setText("town bugle")
        // The search button starts wg1 for a result, carrying the typed text.
        a.binding.googleBtn.performClick()
        val sent = shadowOf(act).nextStartedActivityForResult
        assertEquals(wg1::class.java.name, sent.intent.component!!.className)
        val g = Robolectric.buildActivity(wg1::class.java, sent.intent).setup().get()
        val v = g.webView
        // The search url carries the text with its space encoded as %20.
        assertEquals("https://www.google.com/search?q=town%20bugle", shadowOf(v).lastLoadedUrl)
        // The page start supplies the url, and the received title supplies the name. Back then
        // ends wg1 with RESULT_OK.
        shadowOf(v).webViewClient.onPageStarted(v, "https://townbugle.example/", null)
        shadowOf(v).webChromeClient!!.onReceivedTitle(v, "Town Bugle")
        g.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(g).resultCode)
        // The result is delivered with null data, so the fields filled below do not come from the
        // returned intent.
        shadowOf(act).receiveResult(sent.intent, Activity.RESULT_OK, null)
        TestSupport.idle()
        assertEquals("https://townbugle.example/", a.binding.urlInput.text.toString())
        assertEquals("Town Bugle", a.binding.nameInput.text.toString())
    }
}
