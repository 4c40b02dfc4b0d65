package com.zalsalor.news.india.gujrati.newspaper.ui.wb

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import shared.SharedState

/**
 * Finds a newspaper's page for the add-by-link screen. Loads SharedState.pageUrl (a search for it
 * when it is not a link), keeps SharedState.pageUrl and pageTitle on the page shown, and on back
 * returns RESULT_OK.
 */
class wg1 : AppCompatActivity() {

    /**
     * Created in onCreate before any client is set; the activity has no layout of its own and uses
     * this view as its content.
     */
    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView = WebView(this)
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(webView)

        // Set before loadUrl, so the very first page already runs with scripts and DOM storage.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Stored on start as well as on finish, so a back press during a load still leaves
                // the latest address in SharedState.
                if (url != null) SharedState.pageUrl = url
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                if (url != null) SharedState.pageUrl = url
                // view.title can be null at this point; the elvis keeps the previous title rather
                // than clearing it.
                SharedState.pageTitle = view.title ?: SharedState.pageTitle
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // Titles can arrive before onPageFinished; a null title leaves the stored one
                // unchanged.
                if (title != null) SharedState.pageTitle = title
            }
        }

        val typed = SharedState.pageUrl.trim()
        webView.loadUrl(
            if (typed.startsWith("http://") || typed.startsWith("https://")) typed
            else "https://www.google.com/search?q=" + Uri.encode(typed)
        )

        // This replaces the default back: the WebView's history is not walked, and the activity
        // closes at once with RESULT_OK.
        onBackPressedDispatcher.addCallback(this) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
