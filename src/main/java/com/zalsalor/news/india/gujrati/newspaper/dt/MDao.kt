/*
 * Room access to the news, bm, np, tab, dt, ytv and ytl tables. Reads meant for screens return
 * LiveData, which re-emits when its table changes, and writes are suspend functions that must run
 * in a coroutine. Most inserts use REPLACE, so a row with an existing primary key is overwritten.
 * The ytv inserts use IGNORE instead and keep the stored row. Some queries read one table into
 * different classes, for example np rows into NP, Can and St, with columns matched to fields by
 * name.
 */
package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MDao {
    @Query("select * from news where ty = :ty order by te desc")
    fun getAllNewsTy(ty:Int): LiveData<List<News>>

    /**
     * SQLite's "limit offset,count" form: lm0 rows are skipped and at most lm are returned, so the
     * defaults give the first 300 bookmarks by id.
     */
    @Query("select * from bm  order by id asc limit:lm0 ,:lm")
    fun getAllNewsBM(lm0:Int=0,lm:Int=300): LiveData<List<NewsBM>>

    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertNewsBM(bookmarks:List<NewsBM>)

    /**
     * Overloads the list version above for a single row, with the same replace-on-conflict
     * behaviour.
     */
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertNewsBM(bookmark:NewsBM)

    @Query("delete from bm where id=:id")
    suspend fun delNewsBM(id:Int)

    @Query("delete from bm ")
    suspend fun clearNewsBM()

    /**
     * Returns at most the 300 newest rows by te, across every ty.
     */
    @Query("select * from news order by te desc limit 0,300")
    fun getAllNews(): LiveData<List<News>>

    /**
     * Neither suspend nor LiveData, so it runs on the caller's thread. The builder in MDb does not
     * allow main-thread queries, so this must be called off the main thread. Returns null when no
     * row has this id.
     */
    @Query("select * from news where id = :id limit 0,1")
    fun getNews(id:Int): News?

    @Query("select * from news where ty=1 order by te desc limit 0,2")
    fun getNewsHr1(): LiveData<List<News>>

    /**
     * Same filter and order as the two-row query above, but returns up to 72 rows.
     */
    @Query("select * from news where ty=1 order by te desc limit 0,72")
    fun getNewsHr72(): LiveData<List<News>>


    /**
     * The ty<16 filter leaves out the ty=16 rows that getAllSts reads from the same table.
     */
    @Query("select * from np where ty<16 order by ty asc")
    fun getAllNPs(): LiveData<List<NP>>
    @Query("select * from np where ty =0 order by ti,idd,li asc")
    fun getAllSelectedNPs(): LiveData<List<NP>>
    @Query("select * from np where ty<16  order by ci ,ti ,idd,li asc")
    fun getAllCans(): LiveData<List<Can>>
    @Query("select * from np where ty=16  order by idd,li asc")
    fun getAllSts(): LiveData<List<St>>

    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertNPs(np:List<NP>)
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertNP(np:NP)
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertCans(cs:List<Can>)
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertCan(c:Can)
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertSts(ss:List<St>)
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertSt(s:St)


    /**
     * Only rows whose primary key already exists are changed. Rows with no match are not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateNPs(nps:List<NP>)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateNP(np:NP)


    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertNews(news:News)
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertNews(news:List<News>)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateNews(news:News)
    /**
     * Deletes every row with ty below 3 and keeps rows with ty 3 or higher.
     */
    @Query("delete from news where ty< 3")
    suspend fun clearOldNews()
    @Query("delete from news")
    suspend fun clearNews()

    @Query("select * from tab where ty<16 order by mci,mi,ci,i asc")
    fun getAllTab(): LiveData<List<Tab>>
    @Query("select * from tab where ty  = 0 order by mci,mi,ci,i asc")
    fun getSelectedTabLive(): LiveData<List<Tab>>
    /**
     * The same query as the LiveData version above, returned once as a suspend result.
     */
    @Query("select * from tab where ty  = 0 order by mci,mi,ci,i asc")
    suspend fun getSelectedTab():List<Tab>
    /**
     * ty=18 rows are never returned by getAllTab, because of its ty<16 filter.
     */
    @Query("select * from tab where ty  = 18 order by mci,mi,ci,i asc")
    fun getSelectedYtTabLive(): LiveData<List<Tab>>
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertTabs(ts:List<Tab>)

    @Update(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun updateTabs(tb:List<Tab>)
    @Update(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun updateTab(tb:Tab)
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertTab(t:Tab)

    //dist

    @Query("select * from dt")
    fun getAllDist(): LiveData<List<Dist>>


    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertDists(ds:List<Dist>)
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertDist(d:Dist)
    @Query("delete from dt")
    suspend fun clearDist()
    //yt video
    @Query("select * from ytv order by id desc")
    fun getAllYtVid(): LiveData<List<YtVid>>



    @Query("select * from ytv order by id desc")
    suspend fun getAllYtVidData(): List<YtLive>
    @Query("select * from ytv where cid= :ci order by id desc")
    fun getAllYtVidByCid(ci:Int): LiveData<List<YtVid>>
    /**
     * Selects only the vId column, so Room returns plain strings.
     */
    @Query("select vId from ytv where cid= :ci order by id desc")
    fun getAllYtVidIds(ci:Int): LiveData<List<String>>
    /**
     * IGNORE skips any row whose key is already stored, so existing ytv data is never overwritten
     * here.
     */
    @Insert(onConflict  = OnConflictStrategy.IGNORE)
    suspend fun insertYtVids(ytvs:List<YtVid>)
    @Insert(onConflict  = OnConflictStrategy.IGNORE)
    suspend fun insertYtVid(ytv:YtVid)

    //yt live

    @Query("select * from ytl order by id desc")
    fun getAllYtLive(): LiveData<List<YtLive>>

    @Query("select * from ytl order by id desc")
    suspend fun getAllYtLiveData(): List<YtLive>

    /**
     * No order by clause, so the order of the returned ids is not fixed.
     */
    @Query("select vId from ytl")
    fun getAllYtLiveVIds(): LiveData<List<String>>

    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertYtLives(ytls:List<YtLive>)

    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    suspend fun insertYtLive(ytl:YtLive)

    /**
     * Despite its name, this empties the ytl table and leaves ytv untouched.
     */
    @Query("delete from ytl")
    suspend fun clearOldYtVid()

}
