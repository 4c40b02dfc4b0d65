/*
 * Process-wide state held in one companion object: constants, counters, selection indices and
 * lateinit handles for the DAO, preferences and tab list, which other code assigns and reads
 * directly. Nothing here is synchronized. The lateinit fields must be assigned before they are
 * read, and the three readiness helpers let callers check that first.
 */
package com.zalsalor.news.india.gujrati.newspaper.dt

import android.content.SharedPreferences

import androidx.cardview.widget.CardView

class Data {
    companion object {
        const val AppId = 3
        var AId =""
        var UKx ="xyz"
        val prefName="allnews"
        const val PId=1
        const val Lid= 3
        val minFetchMinutes= 5
        var SelectedSection= 0
        var SelectedNewsTab=0
        var RUC=8
        var SUC=12
        var UC=0
        var BUC=0
        var DC=0
        val aTmmx=1
        val bTmmx=2
        val cTmmx=4
        const val Full1 ="ca-app-pub-0000000000000000/0000000000"
        var selectedPos=0
        var NewsDisplayMode=0
        val nativAd1Frequency=10
        var NewsTy = 0
        var NewsPos = 0
        var SrchG1t = ""
        var SrchG1d = ""
        lateinit var db:MDao
        lateinit var pref:SharedPreferences
        lateinit var tabs:List<Tab>
        /**
         * Unlike npMap and tbMap below, this map is immutable and empty, so every lookup in it
         * returns null.
         */
        val resMap: Map<NP, Int> = emptyMap()
        val npMap = mutableMapOf<NP,Int>()
        val tbMap = mutableMapOf<Tab,Int>()
        val defaultLastUpdate=1654041600000
        // intervals in milliseconds
        var NotificationRepeatTime = 1 * 60 * 60 * 2 * 1000L
        /**
         * The Int factors are multiplied first, and only the trailing 1000L widens the result to
         * Long: 10,800,000 ms here and 7,200,000 ms on the line above.
         */
        var NotificationAfterTime = 1 * 60 * 60 * 3 * 1000L
        val backHr=48
        var jumpOnReStart=false
        var npPos=0
        var showFullAd=false
        var todayUpString = ""
        val fullAdsDc=0
        val fullAdsUC=5
        var lastCardView:CardView?=null
        var showFullScreenAdsAfter=0L
        var lastShownFullScreenAds=0L
        var wbUrl = ""
        var wbNad = true
        var wbNid = 0

        /**
         * Uses the property reference's isInitialized, so it returns false until db is assigned
         * instead of throwing UninitializedPropertyAccessException.
         */
        fun isDbReady()=this::db.isInitialized
        fun isPrefReady()=this::pref.isInitialized
        fun isTabReady()=this::tabs.isInitialized
    }
}
