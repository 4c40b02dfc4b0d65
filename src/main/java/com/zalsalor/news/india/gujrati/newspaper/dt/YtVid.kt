package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A channel video in table "ytv"; cid is the channel, vId the video id.
 */
@Entity(tableName = "ytv")
data class YtVid(
    @PrimaryKey var id: Int = 0,
    var cid: Int = 0,
    var vId: String = "",
    var t: String = "",
    var te: Long = 0
)
