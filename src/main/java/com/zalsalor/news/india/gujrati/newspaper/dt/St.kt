package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Has its own table "st" (inserts), and every column is one of np's too, so getAllSts maps the np
 * rows with ty 16 onto it.
 */
@Entity(tableName = "st")
data class St(
    @PrimaryKey var id: Int = 0,
    var ty: Int = 16,
    var idd: Int = 0,
    var li: String = "",
    var n: String = "",
    var n2: String = ""
)
