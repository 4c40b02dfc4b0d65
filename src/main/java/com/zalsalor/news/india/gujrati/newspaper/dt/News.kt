package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A news row in table "news". ty is the news type (1 and 2 are the two news tabs), te the sort key
 * (epoch millis) and tm the display time ("yyyy-MM-dd HH:mm:ss", UTC).
 */
@Entity(tableName = "news")
data class News(
    @PrimaryKey var id: Int = 0,
    var ty: Int = 0,
    var te: Long = 0,
    var url: String = "",
    var title: String = "",
    var des: String = "",
    var img: String = "",
    var tm: String = "",
    var k: String = ""
)

/**
 * A bookmark copy of the news; a missing row (null) gives an empty bookmark.
 */
fun News?.toNewsBM(): NewsBM =
    NewsBM(this?.id ?: 0, this?.title ?: "", this?.tm ?: "", this?.url ?: "", this?.img ?: "", this?.des ?: "")
