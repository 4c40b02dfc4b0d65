/*
 * Gives a screen the stored News rows of one type and fetches more through npRepo in the
 * background. Creation reads the LiveData from the DAO, then runs a type-specific load on the IO
 * dispatcher. updateNewsWithCallback fetches a page and reports which page added rows. Both
 * coroutines set loaded after their repository work, even if nothing was added.
 */
package app.news.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zalsalor.news.india.gujrati.newspaper.dt.MDao
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.dt.News
import com.zalsalor.news.india.gujrati.newspaper.dt.npRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsListViewModel(
    var type: Int,
    database: MDao,
    application: Application
) : AndroidViewModel(application) {

    val newsByType: LiveData<List<News>>
    private val repo: npRepo
    public var loaded = false

    init {
        newsByType = database.getAllNewsTy(type)
        // Not the DAO parameter; the repository is built from this MDb instance instead.
        val mdb = MDb.getInstance(application)
        repo = npRepo(mdb)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only types 1 and 2 trigger a load; any other value skips straight to setting
                // loaded.
                when (this@NewsListViewModel.type) {
                    1 -> repo.lNewA()
                    2 -> repo.lNewB()
                    else -> Unit
                }
            }
            loaded = true

        }
    }

    fun updateNewsWithCallback(type: Int, page: Int, limit: Int, days: Int, callback: NewsCallback) {
        viewModelScope.launch{
            withContext(Dispatchers.IO) {
                var added = repo.lNewsX(type, page, limit, days)
                if (added) {
                    // onResult is invoked on an IO thread, and it is never called when both
                    // attempts add nothing.
                    callback.onResult(page)
                } else {
                    // nothing added: try the next page with the last argument doubled
                    added = repo.lNewsX(type, page + 1, limit, days * 2)
                    if (added) {
                        callback.onResult(page + 1)
                    }
                }
            }
            loaded = true
        }
    }

}
