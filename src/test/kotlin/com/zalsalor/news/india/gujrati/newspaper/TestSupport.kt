/*
 * Helpers shared by the Robolectric tests and StartApp. Callers run freshApp first: it tears down
 * activities from earlier launches, clears static app state, reopens the preferences and database
 * for the current application and writes the server's base URL. launch then builds MainActivity
 * and records its controller so the next freshApp can destroy it. Robolectric runs the main looper
 * only when asked, so idle and waitFor drive it, and current idles before it reads the navigation
 * host. The remaining helpers read state straight from the database, the back dispatcher or the
 * view tree.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalsalor.news.india.gujrati.newspaper.dt.BASE_URL_KEY
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.google.android.gms.ads.interstitial.InterstitialAd
import newsserver.NewsServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shared by the tests and the start command: a fresh app pointed at a stub server on loopback. */
object TestSupport {
    /**
     * A getter, not a stored value: Robolectric gives each test a new application, so this always
     * returns the current one.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Robolectric keeps statics between tests: the database and preferences are opened anew for this test's app. */
    fun freshApp(server: NewsServer?) {
        // Failures are swallowed, so a controller that is already destroyed or in an unexpected
        // state does not stop the others from being torn down.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        Data.tabs = emptyList()
        Data.jumpOnReStart = false
        // Drops any ad an earlier test queued, so the next load reports no fill.
        InterstitialAd.setNextLoadedAd(null)
        // Sets MDb's private static INSTANCE to null by reflection. getInstance below then builds
        // a new database on this test's application instead of returning the previous test's
        // instance.
        MDb::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        Data.pref = app.getSharedPreferences(Data.prefName, Context.MODE_PRIVATE)
        Data.db = MDb.getInstance(app).getMDao()
        // commit writes at once, so the URL is stored before the activity is launched; with a null
        // server nothing is written.
        if (server != null) Data.pref.edit().putString(BASE_URL_KEY, server.baseUrl()).commit()
    }

    /**
     * Runs the tasks already due on the paused main looper; tasks posted later, such as results
     * from background threads, need another call.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, for at most [millis]. */
    fun waitFor(millis: Long = 10_000, done: () -> Boolean): Boolean {
        // Polls in real time: run the looper, test the condition, then sleep 20 ms. With the
        // default 10_000 ms, that is at most about 500 rounds.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // A last run and test after the deadline, so a result posted during the final sleep still
        // counts. A false return means the wait timed out, and callers assert on it.
        idle()
        return done()
    }

    private val launched = mutableListOf<ActivityController<*>>()

    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        // setup takes the activity through create, start, resume and visible; idle then runs
        // whatever those steps posted.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        launched += controller
        idle()
        return controller
    }

    /** The stored bookmarks' ids, read straight from the table. */
    fun bookmarkIds(): List<Int> = MDb.getInstance(app).openHelper.readableDatabase.query("select id from bm")
        .use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } }

    fun current(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_fragment) as NavHostFragment
        // Runs pending fragment transactions first, so a navigation just started has already
        // replaced the fragment; the !! throws when no fragment is primary.
        idle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The back handlers registered on [activity]'s dispatcher, oldest first. */
    fun backCallbacks(activity: ComponentActivity): Collection<OnBackPressedCallback> =
        OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
            .get(activity.onBackPressedDispatcher).let { @Suppress("UNCHECKED_CAST") (it as Collection<OnBackPressedCallback>) }

    /**
     * A list with no adapter counts as 0.
     */
    fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    /** The shown texts of a view tree, depth first. */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        // A view that is INVISIBLE or GONE hides its whole subtree, because only each view's own
        // flag is checked; blank texts are skipped.
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        // Children are visited in index order and add to the same list, which is also what is
        // returned.
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}
