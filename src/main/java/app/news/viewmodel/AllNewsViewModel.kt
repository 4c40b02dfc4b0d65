/*
 * Exposes as LiveData every NewsBM row from the DAO's getAllNewsBM query, obtained once when the
 * view model is built.
 */
package app.news.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.zalsalor.news.india.gujrati.newspaper.dt.MDao
import com.zalsalor.news.india.gujrati.newspaper.dt.NewsBM

class AllNewsViewModel(database: MDao, application: Application) :
    AndroidViewModel(application) {

    val allNews: LiveData<List<NewsBM>> = database.getAllNewsBM()

}
