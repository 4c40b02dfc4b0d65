/*
 * Provides the selected NP entries as LiveData from the DAO and, on creation, starts a coroutine
 * that calls the repository's lNP. The launch names no dispatcher, so lNP starts on
 * viewModelScope's main-thread dispatcher and is cancelled when the view model is cleared.
 */
package app.news.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zalsalor.news.india.gujrati.newspaper.dt.MDao
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.dt.NP
import com.zalsalor.news.india.gujrati.newspaper.dt.npRepo
import kotlinx.coroutines.launch

class NewspaperSelectedListViewModel(
    database: MDao,
    application: Application
) :
    AndroidViewModel(application) {

    val selectedNps: LiveData<List<NP>>

    init {
        selectedNps = database.getAllSelectedNPs()
        // Not the DAO parameter; the repository uses the MDb instance.
        val mdb = MDb.getInstance(application)
        val repo = npRepo(mdb)
        viewModelScope.launch {
            repo.lNP()
        }
    }

}
