/*
 * Room row for table dt, keyed by id, which defaults to 0 unless set.
 */
package com.zalsalor.news.india.gujrati.newspaper.dt

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dt")
data class Dist(
    var name:String ,
    var name2:String,
    var kx:String,
    var kyx :String ="",
    var ty:Int=0,
    @PrimaryKey var id:Int=0
)
