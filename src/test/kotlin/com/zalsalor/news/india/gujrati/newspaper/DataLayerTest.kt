/*
 * Drives each npRepo loader against a NewsServer on a free loopback port, then counts the rows it
 * left in the Room database with raw SQL on MDb's open helper. setUp gives every test a fresh
 * server and app state before the repository is built, and tearDown stops the server. Test bodies
 * run blocking on the IO dispatcher, so the suspend loaders can be called directly. Freshness is
 * steered by writing timestamps into Data.pref before a call. The server's request log shows
 * whether a loader went out, and with what window.
 */
package com.zalsalor.news.india.gujrati.newspaper

import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.dt.npRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import main.MainViewModel
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The npRepo loaders against the stub server on loopback, rows read back from Room. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: NewsServer
    private lateinit var repo: npRepo

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port. The repository is created only after freshApp,
        // so it wraps the database of the app state that call prepares.
        server = NewsServer.start(0)
        TestSupport.freshApp(server)
        repo = npRepo(MDb.getInstance(TestSupport.app))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Blocks the test thread until the body ends, running it on Dispatchers.IO so Room work stays
     * off the main thread and each assertion sees a finished load.
     */
    private fun io(block: suspend CoroutineScope.() -> Unit) = runBlocking(Dispatchers.IO, block)

    /**
     * The argument is pasted after "from", so callers can pass a table name followed by a where
     * clause. use closes the cursor even when the read throws.
     */
    private fun rows(from: String) = MDb.getInstance(TestSupport.app).openHelper.readableDatabase
        .query("select count(*) from $from").use { it.moveToFirst(); it.getInt(0) }

    /**
     * Epoch milliseconds min minutes before now: ago(4) is now minus 240000.
     */
    private fun ago(min: Long) = System.currentTimeMillis() - min * 60000L

    /**
     * Keeps only logged GET lines for that path that carry a query string, so single() below also
     * asserts the loader called the server exactly once.
     */
    private fun sent(path: String) = server.requests().filter { it.startsWith("GET $path?") }

    @Test
    fun everyLoaderStoresItsRows() = io {
        assertTrue(repo.lDist())
        assertEquals(3, rows("dt"))
        assertTrue(repo.lNP())
        assertEquals(9, rows("np"))
        assertTrue(repo.lTab())
        assertEquals(2, rows("tab where ty = 0"))
        assertTrue(repo.lNewS(1, "market", ""))
        assertEquals(3, rows("news"))
        // never fetched: the window is capped at 480 min (A) and 11520 min (B)
        assertTrue(repo.lNewA())
        assertTrue(sent("/news/a").single().endsWith("mn=480"))
        assertEquals(18, rows("news where ty = 1"))
        assertTrue(repo.lNewB())
        assertTrue(sent("/news/b").single().endsWith("mn=11520"))
        assertEquals(14, rows("news where ty = 2"))
        assertTrue(repo.lYtLive())
        assertEquals(3, rows("ytl"))
        assertTrue(repo.lYtVideo(1))
        assertEquals(2, rows("ytv where cid = 1"))
        assertTrue(repo.uploadNwx(7, "https://up.example/1", "Up", "D", "", "k"))
        assertTrue(repo.lNewsX(7, 0, 10, 1))
        assertEquals(1, rows("news where ty = 7 and url = 'https://up.example/1' and title = 'Up'"))
    }

    @Test
    fun freshDataSkipsTheServerAndAnEmptyResponseKeepsTheTimestamp() = io {
        // && runs each loader only while the earlier ones returned true. In the second round all
        // three find their data fresh, so three requests reach the server in total.
        repeat(2) { assertTrue(repo.lDist() && repo.lNP() && repo.lTab()) }
        assertEquals(3, server.requests().size)
        // commit() writes synchronously, so the loaders read these ages. The unchanged request
        // count below shows that 4, 14 and 29 minutes all count as fresh for their loaders.
        Data.pref.edit().putLong("lutA", ago(4)).putLong("lutB", ago(14)).putLong("lut1", ago(29))
            .putLong("lut_ytl", ago(29)).putLong("lut_ytv_1", ago(29)).commit()
        assertTrue(repo.lNewA() && repo.lNewB() && repo.lNewS(1, "", "") && repo.lYtLive() && repo.lYtVideo(1))
        assertEquals(3, server.requests().size)
        // past Data.minFetchMinutes the window asked is the minutes elapsed; no news that recent -> false, timestamp kept
        val t = ago(10)
        Data.pref.edit().putLong("lutA", t).commit()
        // Ten minutes have passed, so mn=10 is sent and nothing comes back.
        assertFalse(repo.lNewA())
        assertTrue(sent("/news/a").single().endsWith("mn=10"))
        assertEquals(t, Data.pref.getLong("lutA", 0))
        // nothing changed since the date sent -> false, timestamp kept
        val n = ago(500)
        // lNP holds the time of the last newspaper load. Here the server reports no change since
        // 500 minutes ago.
        Data.pref.edit().putLong("lNP", n).commit()
        assertFalse(repo.lNP())
        assertEquals(n, Data.pref.getLong("lNP", 0))
        // Neither the refused A call nor the skipped loaders stored any news.
        assertEquals(0, rows("news"))
    }

    @Test
    fun aServerThatIsDownGivesFalseWithoutThrowing() = io {
        // Stopping the server before any call makes every request fail to connect.
        server.stop()
        // || calls each loader only while the earlier ones returned false, so every one of them
        // runs here and must return false.
        assertFalse(repo.lDist() || repo.lNP() || repo.lTab() || repo.lNewA() || repo.lNewB())
        assertFalse(repo.lNewS(1, "", "") || repo.lNewsX(1, 0, 5, 10) || repo.lYtLive() || repo.lYtVideo(1))
        assertFalse(repo.uploadNwx(1, "https://up.example/2", "t", "d", "", ""))
        // A failed load leaves the lDist flag and the lTab timestamp at their defaults.
        assertFalse(Data.pref.getBoolean("lDist", false))
        assertEquals(0L, Data.pref.getLong("lTab", 0))
        // Start-up work with no server reachable leaves the tab list empty instead of throwing.
        MainViewModel(TestSupport.app).MainPreDrawWork()
        assertTrue(Data.tabs.isEmpty())
    }

    @Test
    fun newsXPagingReturnsTheNextPage() = io {
        // The second argument picks the page. Page 0 stores ids 101 to 105, and page 1 stores ids
        // 106 to 110.
        assertTrue(repo.lNewsX(1, 0, 5, 10))
        assertEquals(5, rows("news where id between 101 and 105"))
        assertTrue(repo.lNewsX(1, 1, 5, 10))
        assertEquals(5, rows("news where id between 106 and 110"))
        // past the last page: empty, still true, nothing stored
        assertTrue(repo.lNewsX(1, 9, 5, 10))
        assertEquals(10, rows("news"))
    }

    @Test
    fun startUpWorkFillsTheTabs() = io {
        // Start-up work loads the tabs in server order, maps the second tab to 1 in tbMap, and
        // fills the newspaper table.
        MainViewModel(TestSupport.app).MainPreDrawWork()
        assertEquals(listOf("Latest", "This Week"), Data.tabs.map { it.n2 })
        assertEquals(1, Data.tbMap[Data.tabs[1]])
        assertEquals(9, rows("np"))
    }
}
