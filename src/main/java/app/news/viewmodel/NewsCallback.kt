/*
 * Callback that receives the page number once a news load has finished.
 */
package app.news.viewmodel

/**
 * Told the page whose news were stored. It is called on the IO dispatcher, not the main thread.
 */
interface NewsCallback {
    fun onResult(page: Int)
}
