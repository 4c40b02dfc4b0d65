/*
 * Looks up the news row with the clicked item's id and stores a bookmark copy; it suspends, so
 * callers launch it from a coroutine scope.
 */
package app.ui.listeners

import com.zalsalor.news.india.gujrati.newspaper.dt.ClkDt
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.toNewsBM

@Suppress("CanConvertToMultiCatch", "SpellCheckingInspection", "UNUSED_VARIABLE")
suspend fun insertBookmarkCoroutine(clickData: ClkDt)
{
    Data.db.insertNewsBM(Data.db.getNews(clickData.id).toNewsBM())
}
