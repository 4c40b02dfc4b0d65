/*
 * Room database file NWXDB over nine entity classes at schema version 20, handing out one shared
 * MDb per process through getInstance.
 */
package com.zalsalor.news.india.gujrati.newspaper.dt

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [News::class, NP::class,Can::class,St::class,Tab::class,Dist::class,YtVid::class,YtLive::class, NewsBM::class],
    version = 20)
abstract class MDb : RoomDatabase(){
    abstract fun getMDao():MDao

    companion object{
        @Volatile
        private var INSTANCE: MDb?=null

        /**
         * Locks on every call. The first call builds with the application context so no Activity
         * is kept alive, and later calls return the stored instance.
         */
        fun getInstance(context: Context): MDb = synchronized(this){
            INSTANCE ?: Room.databaseBuilder(context.applicationContext,MDb::class.java,"NWXDB").build().also {
                INSTANCE=it
            }
        }
    }
}
