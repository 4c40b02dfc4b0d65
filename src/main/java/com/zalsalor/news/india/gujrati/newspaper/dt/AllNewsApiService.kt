/*
 * Declares the app's HTTP API and the shared Retrofit instance that serves it. Every call is a
 * suspend function, Gson turns the JSON reply into entity lists, and every call sends the install
 * key uKx. Retrofit itself is built on the fixed default base URL. An OkHttp interceptor then
 * rewrites each request, when it is sent, onto the URL that baseUrl reads from preferences.
 */
package com.zalsalor.news.india.gujrati.newspaper.dt

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server. uKx is the install key, ai the app id, mn a window in minutes back from now,
 * dt a change date from util.DateFormatter.format(Long).
 */
interface AllNewsApiService {
    @GET("dist")
    suspend fun getDist(@Query("uKx") uKx: String, @Query("skx") skx: String): List<Dist>

    @GET("np")
    suspend fun getNP(@Query("uKx") uKx: String, @Query("dt") dt: String, @Query("ai") ai: Int): List<NP>

    @GET("news/a")
    suspend fun getNewsA(@Query("uKx") uKx: String, @Query("ai") ai: Int, @Query("mn") mn: Long): List<News>

    @GET("news/b")
    suspend fun getNewsB(@Query("uKx") uKx: String, @Query("ai") ai: Int, @Query("mn") mn: Long): List<News>

    @GET("news/s")
    suspend fun getNewsS(@Query("uKx") uKx: String, @Query("ky") ky: String, @Query("kys") kys: String,
                         @Query("kxn") kxn: Int, @Query("mn") mn: Long): List<News>

    /** Page pg (from 0) of mn rows of type ty from the last rg days, newest first. */
    @GET("news/x")
    suspend fun getNewsX(@Query("uKx") uKx: String, @Query("ai") ai: Int, @Query("pi") pi: Int, @Query("ty") ty: Int,
                         @Query("pg") pg: Int, @Query("mn") mn: Int, @Query("rg") rg: Int): List<News>

    @GET("tab")
    suspend fun getTab(@Query("uKx") uKx: String, @Query("dt") dt: String, @Query("ai") ai: Int): List<Tab>

    @GET("yt/live")
    suspend fun getYtLive(@Query("uKx") uKx: String, @Query("mn") mn: Long): List<YtLive>

    @GET("yt/vid")
    suspend fun getYtVid(@Query("uKx") uKx: String, @Query("mn") mn: Long, @Query("ci") ci: Int): List<YtVid>

    /**
     * Sends its values as a form-encoded POST body instead of query parameters and returns no
     * result.
     */
    @FormUrlEncoded
    @POST("news/upload")
    suspend fun uploadNews(@Field("uKx") uKx: String, @Field("ai") ai: Int, @Field("pi") pi: Int, @Field("ty") ty: Int,
                           @Field("u") u: String, @Field("t") t: String, @Field("d") d: String,
                           @Field("i") i: String, @Field("k") k: String)
}

/** The preference holding the server's base URL, and its loopback default. */
const val BASE_URL_KEY = "baseUrl"
const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

/**
 * Uses the stored base URL when preferences are ready, otherwise the default. A missing trailing
 * slash is added before parsing, so paths can be appended by plain concatenation. A value OkHttp
 * cannot parse, for example one with no http or https scheme, falls back to DEFAULT_BASE_URL.
 */
fun baseUrl(): String =
    ((if (Data.isPrefReady()) Data.pref.getString(BASE_URL_KEY, null) else null) ?: DEFAULT_BASE_URL)
        .let { if (it.endsWith("/")) it else "$it/" }.toHttpUrlOrNull()?.toString() ?: DEFAULT_BASE_URL

/**
 * Requests are sent to the preference's base URL at call time, so the service MApi makes once
 * follows a changed setting.
 */
val retrofit: Retrofit = Retrofit.Builder().baseUrl(DEFAULT_BASE_URL)
    .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
        val path = chain.request().url.toString().removePrefix(DEFAULT_BASE_URL)
        // Retrofit resolves each relative path against DEFAULT_BASE_URL, so removing that prefix
        // leaves the path and query, for example news/x?uKx=…, which is appended to the current
        // baseUrl(). baseUrl() runs on every request and reads preferences each time.
        chain.proceed(chain.request().newBuilder().url(baseUrl() + path).build())
    }).build())
    .addConverterFactory(GsonConverterFactory.create()).build()
