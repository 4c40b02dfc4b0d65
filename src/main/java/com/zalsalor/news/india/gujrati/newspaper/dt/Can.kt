package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Has its own table "can" (inserts), and every column is one of np's too, so getAllCans maps np rows
 * onto it.
 */
@Entity(tableName = "can")
data class Can(
    @PrimaryKey var id: Int = 0,
    var ty: Int = 0,
    var ci: Int = 0,
    var ti: Int = 0,
    var idd: Int = 0,
    var li: String = "",
    var n: String = "",
    var n2: String = ""
)
