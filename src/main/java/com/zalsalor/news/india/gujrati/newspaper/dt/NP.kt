package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A newspaper in table "np". ty 0 = chosen by the user (cr 1), other ty below 16 = not chosen,
 * ty 16 = St rows. n2 is the shown name, li the site's link, ud the server's change date.
 * Used as a map key, so it is a data class.
 */
@Entity(tableName = "np")
data class NP(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var ty: Int = 0,
    var ci: Int = 0,
    var ti: Int = 0,
    var idd: Int = 0,
    var li: String = "",
    var cr: Int = 0,
    var n: String = "",
    var n2: String = "",
    var img: String = "",
    var ud: String = ""
)
