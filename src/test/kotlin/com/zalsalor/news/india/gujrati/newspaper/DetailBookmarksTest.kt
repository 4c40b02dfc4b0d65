/*
 * Opens the news detail pager the way a user does: news tab, a list tab, then a tap on a row. It
 * then works each page button and the bookmarks screen reached from the pager. pager() leaves the
 * activity in act and the tapped list's items in items, and later steps compare pages against
 * those items. Because Data.NewsPos names the detail fragment on screen, page() always finds the
 * current page. Bookmarks are written through Room asynchronously, so those checks poll with
 * waitFor. Back-callback counts taken before and after show that screens drop their handlers when
 * left.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import app.newsdetail.NewsDetailFragment
import app.ui.list.NewsAdapter
import app.ui.listeners.NewsListFragment
import com.google.android.material.tabs.TabLayout
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.count
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.current
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.idle
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.waitFor
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.dt.News
import com.zalsalor.news.india.gujrati.newspaper.ui.bm.BookmarkFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.sl.ShowNewsViewPagerFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** The news detail pager and the bookmarks screen. */
@RunWith(RobolectricTestRunner::class)
class DetailBookmarksTest {
    lateinit var server: NewsServer
    lateinit var act: MainActivity
    lateinit var items: List<News>

    /**
     * Each test starts from a new server and a reset app pointed at it.
     */
    @Before fun up() { server = NewsServer.start(0); TestSupport.freshApp(server) }
    @After fun down() = server.stop()

    /** News tab, list [tab], tap row [row]: the pager. */
    fun pager(tab: Int, row: Int): ShowNewsViewPagerFragment {
        act = TestSupport.launch().get()
        act.bottomNavigationView.selectedItemId = R.id.news
        val nf = current(act) as NewsFragment
        // Selecting the tab and idling lets the pager create that list fragment, which is found by
        // the tag "f" plus its position.
        nf.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        idle()
        val list = (nf.childFragmentManager.findFragmentByTag("f$tab") as NewsListFragment).binding.listView
        // Rows exist only after the data arrives, so wait until the row to tap is laid out.
        assertTrue(waitFor { list.childCount > row })
        items = (list.adapter as NewsAdapter).items
        list.getChildAt(row).findViewById<View>(R.id.card).performClick()
        val pager = current(act) as ShowNewsViewPagerFragment
        assertTrue(waitFor { pager.binding.viewpager.adapter!!.itemCount > 0 }) // Room hands the list over asynchronously
        return pager
    }
    /**
     * Detail pages are tagged "f" plus their position, and the pager keeps Data.NewsPos in step
     * with swipes, so this finds the page on screen.
     */
    fun page() = act.supportFragmentManager.findFragmentByTag("f" + Data.NewsPos) as NewsDetailFragment
    fun bms() = TestSupport.bookmarkIds()
    /**
     * Sharing goes through a chooser. This returns the text of the wrapped intent, which ends with
     * the news url.
     */
    fun shared(): String = shadowOf(act).nextStartedActivity.let {
        assertEquals(Intent.ACTION_CHOOSER, it.action)
        it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test fun detailPagerPagesAndButtons() {
        val p = pager(1, 1) // the second tab's list (ty 2), its second row
        // The handler count while only the pager is open, compared after the browser and bookmarks
        // screens have been left.
        val handlers = TestSupport.backCallbacks(act).size
        // Type 2 comes from the second tab and position 1 from the tapped row. The pager opens on
        // that same position.
        assertEquals(listOf(2, 1, 1), listOf(Data.NewsTy, Data.NewsPos, p.binding.viewpager.currentItem))
        assertEquals(items.size, p.binding.viewpager.adapter!!.itemCount)
        // Setting the current item moves the pager as a swipe would, and idle() lets the new page
        // be created.
        p.binding.viewpager.currentItem = 3 // swipe
        idle()
        assertEquals(3, Data.NewsPos)
        val n = items[3]
        val d = page()
        // The page on screen shows the title and description of items[3].
        assertEquals(listOf(n.title, n.des), listOf(d.binding.titleText, d.binding.descriptionText).map { it.text.toString() })
        assertTrue(d.binding.timeText.text.isNotBlank())
        assertTrue(d.binding.urlText.text.contains(html.HtmlTextUtils.getDomain(n.url)))
        // One tap shows the bookmark toast and stores exactly that news id.
        d.binding.bookmarkButton.performClick()
        assertEquals(act.getString(R.string.news_bookmark), ShadowToast.getTextOfLatestToast())
        assertTrue(waitFor { bms() == listOf(n.id) })
        d.binding.shareButton.performClick()
        assertTrue(shared().endsWith(n.url))
        d.binding.playButton.performClick()
        // Speech starts only after the engine reports a successful init. The spoken text is the
        // title, a period and space, then the description.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine is ready
        assertEquals(n.title + ". " + n.des, tts.lastSpokenText)
        d.binding.openButton.performClick()
        assertTrue(current(act) is wbf)
        assertEquals(n.url, Data.wbUrl)
        act.onBackPressedDispatcher.onBackPressed() // back on the page that was on screen
        val vp = (current(act) as ShowNewsViewPagerFragment).binding.viewpager
        assertTrue(waitFor { vp.currentItem == 3 })
        page().binding.bookmarksButton.performClick()
        val bookmarks = current(act) as BookmarkFragment
        assertTrue(waitFor { count(bookmarks.binding.list) == 1 })
        // Leaving the bookmarks screen pops it and its back handler with it.
        act.onBackPressedDispatcher.onBackPressed()
        assertEquals(handlers, TestSupport.backCallbacks(act).size) // the browser's and the list's left with them
        page().binding.addNewspaperButton.performClick() // the page's back button leaves the pager
        assertTrue(current(act) is NewsFragment)
    }

    @Test fun bookmarksListOpenShareDeleteAndRules() {
        val p = pager(0, 0)
        page().binding.bookmarkButton.performClick()
        page().binding.bookmarkButton.performClick() // the same news twice keeps one row
        assertTrue(waitFor { bms() == listOf(items[0].id) })
        p.binding.viewpager.currentItem = 1
        idle()
        page().binding.bookmarkButton.performClick()
        // Ids are compared sorted, the same order the bookmarks list is checked in below.
        val ids = listOf(items[0].id, items[1].id).sorted()
        assertTrue(waitFor { bms() == ids })
        page().binding.bookmarksButton.performClick()
        val b = current(act) as BookmarkFragment
        assertTrue(waitFor { count(b.binding.list) == 2 })
        assertEquals(ids, b.adapter.items.map { it.id }) // MDao's order
        // Both rows are taken before the delete, so first and other still name the rows as they
        // were.
        val (first, other) = b.adapter.items
        b.binding.list.getChildAt(0).findViewById<View>(R.id.share).performClick()
        assertTrue(shared().endsWith(first.url))
        b.binding.list.getChildAt(0).findViewById<View>(R.id.del).performClick() // one of two: the other stays
        assertEquals(listOf(other.id), b.adapter.items.map { it.id })
        assertTrue(waitFor { bms() == listOf(other.id) })
        // Tapping the remaining row opens the browser on its url.
        b.binding.list.getChildAt(0).findViewById<View>(R.id.card).performClick()
        assertTrue(current(act) is wbf)
        assertEquals(other.url, Data.wbUrl)
    }
}
