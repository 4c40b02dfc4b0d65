/*
 * Drives the news screen of MainActivity against NewsServer. It covers the two list tabs with
 * paging and pull-to-refresh, the retry when a page fails, the display-mode and quick-mode
 * switches, the rate prompt, and each row's bookmark, share and open actions. news() launches the
 * activity and selects the news item, so act always holds the activity under test. tab() finds a
 * list fragment by its "f"-plus-position tag, and rows() waits until that list has rows. Settings
 * are checked both in Data.pref and in Data's fields. Outgoing intents and dialogs are read from
 * Robolectric's shadows.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.list.NewsAdapter
import app.ui.listeners.NewsListFragment
import com.google.android.material.tabs.TabLayout
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.count
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.current
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.idle
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.waitFor
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.sl.ShowNewsViewPagerFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf
import com.sun.net.httpserver.HttpServer
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration

/** The news screen and its rows' actions. */
@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {
    lateinit var server: NewsServer
    lateinit var act: MainActivity

    @Before fun up() { server = NewsServer.start(0); TestSupport.freshApp(server) }
    @After fun down() = server.stop()

    fun news(): NewsFragment {
        act = TestSupport.launch().get()
        act.bottomNavigationView.selectedItemId = R.id.news
        return current(act) as NewsFragment
    }
    fun tab(nf: NewsFragment, i: Int) = nf.childFragmentManager.findFragmentByTag("f$i") as NewsListFragment
    /**
     * Polls until at least one row is shown, then hands back the list.
     */
    fun rows(f: NewsListFragment): RecyclerView { assertTrue(waitFor { count(f.binding.listView) > 0 }); return f.binding.listView }
    fun toast() = ShadowToast.getTextOfLatestToast()
    fun bms() = TestSupport.bookmarkIds()

    @Test fun tabsListsPagingAndRefresh() {
        val nf = news()
        val tabs = nf.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Latest", "This Week"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val a = tab(nf, 0)
        val list = rows(a)
        assertEquals(16, count(list)) // ty 1 of the last 8 h (lNewA)
        assertEquals(View.GONE, a.binding.progressBar.visibility)
        // Scrolling far past the end asks for the next page, which brings the list from 16 rows to
        // 20.
        list.scrollBy(0, 100000) // the end: next page
        assertTrue(waitFor { count(list) == 20 })
        assertTrue(server.requests().any { "/news/x?" in it && "ty=1&pg=0&mn=20&rg=8" in it })
        val sw = a.binding.swipeRefresh
        // The listener lives in SwipeRefreshLayout's private mListener field. Calling it directly
        // runs the app's refresh as a pull would. The refresh must end with the toast and clear
        // the spinner.
        sw.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(sw)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(waitFor { toast() == act.getString(R.string.news_updated) })
        assertFalse(sw.isRefreshing)
        tabs.getTabAt(1)!!.select()
        idle()
        // The second tab holds the 14 type-2 rows.
        assertEquals(14, count(rows(tab(nf, 1)))) // ty 2 (lNewB)
    }

    @Test fun pagingRetriesOnceWithNextPageAndDoubledWindow() {
        // A thread-safe list, because the server's handler thread appends while the test thread
        // reads.
        val seen = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Every /news/x request on this loopback server gets status 500 with no body.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/news/x") { seen += it.requestURI.toString(); it.sendResponseHeaders(500, -1); it.close() }; start()
        }
        try {
            val list = rows(tab(news(), 0))
            // The base url is switched only after the first page has loaded, so only the paging
            // requests reach the failing server.
            Data.pref.edit().putString("baseUrl", "http://127.0.0.1:${failing.address.port}/").commit()
            list.scrollBy(0, 100000)
            assertTrue(waitFor { seen.size == 2 })
            // The first request asks page 0 with rg=8. Its retry asks page 1 with rg=16, so rg is
            // doubled.
            assertEquals(listOf("pg=0&mn=20&rg=8", "pg=1&mn=20&rg=16"), seen.map { it.substringAfter("ty=1&") })
        } finally { failing.stop(0) }
    }

    @Test fun displayModeMenuSavesAndRestartsOnNewsTab() {
        var nf = news()
        // Each menu item is paired with the value it must save in Data.pref.
        for ((item, saved) in listOf(R.id.img_short to 1, R.id.img_big to 2, R.id.img_off to 0)) {
            nf.binding.newsModeLayout.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            assertEquals(saved, Data.pref.getInt("NewsDisplayMode", -1))
            assertEquals(saved + 1, Data.NewsDisplayMode) // the menu's numbering, until the restart
            // Choosing a mode starts ResetActivity and finishes the current activity.
            assertEquals(ResetActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
            assertTrue(act.isFinishing)
            val reset = Robolectric.buildActivity(ResetActivity::class.java).setup().get()
            // Advancing the main looper 400 ms lets ResetActivity's delayed start of MainActivity
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            assertEquals(MainActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
            // The relaunched activity reads the saved mode, so Data.NewsDisplayMode now equals the
            // stored value.
            act = TestSupport.launch().get()
            nf = current(act) as NewsFragment // back on the news tab
            assertEquals(saved, Data.NewsDisplayMode)
            val row = rows(tab(nf, 0)).getChildAt(0)
            // Mode 1 shows only img_1, mode 2 shows only img_2, and mode 0 shows neither.
            assertEquals(listOf(saved == 1, saved == 2), listOf(R.id.img_1, R.id.img_2).map { row.findViewById<View>(it).visibility == View.VISIBLE })
        }
    }

    @Test fun quickModeToggle() {
        val nf = news()
        for (on in listOf(true, false)) {
            nf.binding.quickLayout.performClick()
            // The default !on makes this fail if the key was never written.
            assertEquals(on, Data.pref.getBoolean("quick", !on))
            assertEquals(act.getString(if (on) R.string.fast_mode_on_open_site_directly else R.string.fast_mode_off_show_first_slide), toast())
            assertEquals(if (on) R.drawable.ic_bolt_1 else R.drawable.ic_bolt, shadowOf(nf.binding.qimageView.drawable).createdFromResId)
        }
    }

    @Test fun ratePromptConditionsAndButtons() {
        // An install time of 1 and a use count of Data.RUC meet the prompt's conditions on the
        // first open.
        Data.pref.edit().putLong("InstallTime", 1).putInt("useCount", Data.RUC).commit()
        var nf = news()
        // Leaves the news tab and comes back, returning how many dialogs were shown in between.
        fun reopen(): Int {
            val n = ShadowDialog.getShownDialogs().size
            act.bottomNavigationView.selectedItemId = R.id.newspaper; idle()
            act.bottomNavigationView.selectedItemId = R.id.news
            nf = current(act) as NewsFragment
            return ShadowDialog.getShownDialogs().size - n
        }
        var d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        assertEquals(View.VISIBLE, nf.binding.ratingLayout.visibility)
        d.findViewById<View>(R.id.titleView).performClick() // later: ask again in 2 days
        assertFalse(d.isShowing)
        // Later pushes ShowRateAfterTime about two days ahead. The 47-hour bound leaves slack for
        // elapsed time.
        assertTrue(Data.pref.getLong("ShowRateAfterTime", 0) > System.currentTimeMillis() + 47 * 3600_000L)
        assertEquals(0, reopen())
        Data.pref.edit().putLong("ShowRateAfterTime", 0).commit()
        // Once the stored time has passed, the prompt shows again.
        assertEquals(1, reopen())
        nf.binding.ratingLayout.performClick()
        d = ShadowDialog.getLatestDialog()
        d.findViewById<View>(R.id.actionButton).performClick() // rate: store page, rated
        assertFalse(d.isShowing)
        assertTrue(Data.pref.getBoolean("rated", false))
        assertEquals("com.android.vending", shadowOf(act).nextStartedActivity.`package`)
        // After rating, the prompt no longer shows.
        assertEquals(0, reopen())
        Data.pref.edit().putBoolean("rated", false).commit()
        // A use count one below Data.RUC keeps the prompt away too.
        Data.UC = Data.RUC - 1
        assertEquals(0, reopen())
    }

    @Test fun rowActionsBookmarkShareOpen() {
        var nf = news()
        val list = rows(tab(nf, 0))
        val news = (list.adapter as NewsAdapter).items[1]
        val row = list.getChildAt(1)
        row.findViewById<View>(R.id.bookmark).performClick()
        assertEquals(act.getString(R.string.news_bookmark), toast())
        assertTrue(waitFor { bms() == listOf(news.id) })
        row.findViewById<View>(R.id.share).performClick() // WhatsApp installed: straight to it
        assertEquals("com.whatsapp", shadowOf(act).nextStartedActivity.`package`)
        // From here Robolectric starts only activities that resolve. The chooser component
        // registered next is then the only target that resolves.
        shadowOf(TestSupport.app).checkActivities(true) // no WhatsApp, only the chooser
        val cn = ComponentName("android", "Chooser")
        shadowOf(act.packageManager).apply { addActivityIfNotPresent(cn); addIntentFilterForActivity(cn, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
        row.findViewById<View>(R.id.share).performClick()
        // Without the app, a toast is shown and sharing falls back to a chooser whose text ends
        // with the url.
        assertEquals(act.getString(R.string.whats_app_not_install), toast())
        val chooser = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(news.url))
        row.findViewById<View>(R.id.card).performClick()
        assertTrue(current(act) is ShowNewsViewPagerFragment)
        // Tapping row 1 of the first tab opens the pager with type 1 at position 1.
        assertEquals(listOf(1, 1), listOf(Data.NewsTy, Data.NewsPos))
        act.onBackPressedDispatcher.onBackPressed()
        nf = current(act) as NewsFragment
        nf.binding.quickLayout.performClick() // quick mode: the row opens the browser
        rows(tab(nf, 0)).getChildAt(1).findViewById<View>(R.id.card).performClick()
        assertTrue(current(act) is wbf)
        assertEquals(news.url, Data.wbUrl)
    }
}
