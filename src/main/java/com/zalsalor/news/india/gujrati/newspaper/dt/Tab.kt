package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A tab in table "tab". ty 0 = shown news tabs (ci = the news type the tab lists), ty 18 = video tabs.
 * n2 is the shown title, ud the server's change date. Used as a map key, so it is a data class.
 */
@Entity(tableName = "tab")
data class Tab(
    @PrimaryKey var id: Int = 0,
    var ty: Int = 0,
    var mci: Int = 0,
    var mi: Int = 0,
    var ci: Int = 0,
    var i: Int = 0,
    var n: String = "",
    var n2: String = "",
    var ud: String = ""
)
