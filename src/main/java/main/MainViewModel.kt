/*
 * Owns the Room database and repository used by MainActivity's start-up. MainPreDrawWork is a
 * suspend function, so it must run in a coroutine. It fills the process-wide Data.tabs and
 * Data.tbMap that the screens read. The loaders run in order, tabs first, and the tab list is read
 * from the database only after both have finished.
 */
package main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.dt.npRepo

class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val mdb = MDb.getInstance(application)
    private val repo = npRepo(mdb)

    /**
     * Start-up work behind the splash screen: tabs and newspapers from the server into Room (each
     * loader skips while its data is fresh), then the shown tabs into Data.tabs and Data.tbMap
     * (tab -> position). Without a server the stored rows are used; it never throws.
     */
    suspend fun MainPreDrawWork() {
        try {
            repo.lTab()
            repo.lNP()
            val tabs = mdb.getMDao().getSelectedTab()
            Data.tabs = tabs
            // Cleared before refilling so that tabs no longer selected lose their positions.
            // Example: tabs [A, B] give A -> 0 and B -> 1.
            Data.tbMap.clear()
            tabs.forEachIndexed { i, tab -> Data.tbMap[tab] = i }
        } catch (e: Exception) {
            e.printStackTrace()
            // Data.tabs becomes an empty list only while Data.isTabReady() is false; tabs already
            // in place are kept.
            if (!Data.isTabReady()) Data.tabs = emptyList()
        }
    }
}
