/*
 * Runs once per process before any activity. It stores the shared preferences and the database DAO
 * in Data when they are not already set, then copies the text zoom (default 125) and image setting
 * (default false) into SharedState.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.app.Application
import android.content.Context
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import shared.SharedState

class NWX : Application() {

    override fun onCreate() {
        super.onCreate()

        if (!Data.isPrefReady()) Data.pref = getSharedPreferences(Data.prefName, Context.MODE_PRIVATE)
        if (!Data.isDbReady()) Data.db = MDb.getInstance(this).getMDao()


        SharedState.textZoom = Data.pref.getInt("fsz",125)
        SharedState.loadImages = Data.pref.getBoolean("ImgRemove",false)

    }


}
