package com.zalsalor.news.india.gujrati.newspaper.dt

/**
 * A news row's click data, set as the tag of its clickable views.
 */
class ClkDt(val id: Int, val pos: Int, val url: String)
