package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A live video in table "ytl". Its columns are all ytv columns too, so getAllYtVidData can map ytv
 * rows onto it.
 */
@Entity(tableName = "ytl")
data class YtLive(
    @PrimaryKey var id: Int = 0,
    var vId: String = "",
    var t: String = "",
    var te: Long = 0
)
