/*
 * Creates the AllNewsApiService client from retrofit once, on first use.
 */
package com.zalsalor.news.india.gujrati.newspaper.dt

object MApi {

    val networkService by lazy { retrofit.create(AllNewsApiService::class.java) }
}
