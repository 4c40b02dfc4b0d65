package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A bookmark in table "bm"; its id is the id of the news it was copied from.
 */
@Entity(tableName = "bm")
data class NewsBM(
    @PrimaryKey var id: Int = 0,
    var title: String = "",
    var tm: String = "",
    var url: String = "",
    var img: String = "",
    var des: String = ""
)
