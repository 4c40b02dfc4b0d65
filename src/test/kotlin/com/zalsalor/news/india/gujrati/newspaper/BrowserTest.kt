/*
 * Robolectric tests for wbf, the in-app browser, reached by launching MainActivity and tapping the
 * first newspaper card. The WebView's clients are driven by hand through its shadow: page events,
 * the meta script's callback, custom views and intercepted requests. Bookmarks are read straight
 * from the Room table bm, and server calls through the NewsServer request counter. Each test opens
 * a fresh app; the server is created per test instance and stopped after the test.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.content.*
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import app.ui.list.NewspaperAdapter
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.app
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.current
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.waitFor
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.dt.NewsBM
import com.zalsalor.news.india.gujrati.newspaper.ui.np.NewspaperFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.lang.reflect.Proxy

/** The in-app browser, opened from a newspaper on the start screen. */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /**
     * Created with the test instance, so each test method gets its own server on a free port.
     */
    private val server = NewsServer.start(0)
    private lateinit var act: MainActivity
    /**
     * Used as the address passed to page events and in the expected urls.
     */
    private val page = "https://dailylantern.example/"

    @After fun stop() = server.stop()

    private fun open(prefs: () -> Unit = {}): wbf {
        TestSupport.freshApp(server)
        // Runs after freshApp and before launch, so any prefs set here are what the app reads at
        // start.
        prefs()
        act = TestSupport.launch().get()
        val rv = (current(act) as NewspaperFragment).binding.listView
        // The list fills asynchronously, so the test waits until the first row's holder exists
        // before clicking it.
        assertTrue(waitFor { rv.findViewHolderForAdapterPosition(0) != null })
        (rv.findViewHolderForAdapterPosition(0) as NewspaperAdapter.NewspaperViewHolder).binding.cardView.performClick()
        return current(act) as wbf
    }

    private fun meta(w: wbf, json: String) {
        // onPageFinished makes wbf evaluate its meta script; the shadow keeps that script's
        // callback, which is then fed the given JSON.
        shadowOf(w.binding.webView).webViewClient.onPageFinished(w.binding.webView, page)
        shadowOf(w.binding.webView).lastEvaluatedJavascriptCallback.onReceiveValue(json)
    }

    /**
     * Raw SQL bypasses the DAO, so the test sees exactly the saved title and url rows in insert
     * order.
     */
    private fun bookmarks(): List<NewsBM> = MDb.getInstance(app).openHelper.readableDatabase.query("select title, url from bm order by id")
        .use { c -> List(c.count) { c.moveToNext(); NewsBM(title = c.getString(0), url = c.getString(1)) } }

    @Test fun loadsThePageWithSavedTextSizeAndReadsItsMeta() {
        val w = open { Data.pref.edit().putInt("fsz", 150).commit() }
        val web = w.binding.webView
        // Data.wbUrl is the address the card set; fsz 150 becomes the WebView's text zoom.
        assertEquals(Data.wbUrl, shadowOf(web).lastLoadedUrl)
        assertEquals(150, web.settings.textZoom)
        shadowOf(web).webViewClient.onPageStarted(web, page, null)
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 60)
        // Between page start and finish, the progress bar is visible and shows the reported
        // percentage.
        assertEquals(View.VISIBLE to 60, w.binding.progressBar.let { it.visibility to it.progress })
        // The sixth element is ignored, and the null keywords slot reads as "".
        meta(w, """["u","Lantern","Desc","i.jpg",null,""]""")
        assertEquals(View.GONE, w.binding.progressBar.visibility)
        assertEquals(listOf("u", "Lantern", "Desc", "i.jpg", ""), listOf(w.metaUrl, w.metaTitle, w.metaDescription, w.metaImage, w.metaKeywords))
        // No og:url/og:title: the WebView's own; a failed script leaves the fields.
        meta(w, """["","","D2","",""]""")
        assertEquals(listOf(page, page, "D2"), listOf(w.metaUrl, w.metaTitle, w.metaDescription))
        // "null" is not an array, so parsing fails and the earlier values stay.
        meta(w, "null")
        assertEquals("D2", w.metaDescription)
        var hidden = 0 // full-screen video, twice: into the container and back
        repeat(2) {
            val video = View(act)
            // The callback counts hides; onHideCustomView must call it once for each view shown.
            shadowOf(web).webChromeClient!!.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden++ })
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(web.visibility, w.binding.customViewContainer.visibility))
            assertEquals(listOf(video), List(w.binding.customViewContainer.childCount) { w.binding.customViewContainer.getChildAt(it) })
            shadowOf(web).webChromeClient!!.onHideCustomView()
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(web.visibility, w.binding.customViewContainer.visibility))
        }
        assertEquals(2, hidden)
    }

    @Test fun adBlockerRulesThroughTheWebViewClient() {
        val web = open().binding.webView
        val client = shadowOf(web).webViewClient
        fun blocked(u: String): Boolean {
            // Every method of this proxy returns the parsed Uri, which serves as the request's
            // url.
            val req = Proxy.newProxyInstance(WebResourceRequest::class.java.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> Uri.parse(u) }
            // A null response lets the request through; a blocked request gets a response whose
            // stream is already at its end.
            val r = client.shouldInterceptRequest(web, req as WebResourceRequest) ?: return false
            assertEquals(-1, r.data.read())
            return true
        }
        assertTrue(blocked("https://doubleclick.net/ad.js") && blocked("http://www.doubleclick.net/x") && blocked("https://www.AdNxs.COM/x"))
        // Hosts are matched whole: a host that only ends in a listed name is not blocked.
        assertFalse(blocked("https://dailylantern.example/news") || blocked("https://notdoubleclick.net/x"))
        // Uri reads the host as the listed name followed by "^x", which is not in the list, so the
        // request passes.
        assertFalse(blocked("https://doubleclick.net^x/ad.js"))
        // The market: and data: schemes are blocked whatever their host.
        assertTrue(blocked("market://details?id=x") && blocked("data:text/html,x"))
    }

    @Test fun bookmarkBeforeTheMetaWaitsAfterItSavesAtOnce() {
        val w = open()
        // With no meta read yet, the click only marks the bookmark pending and shows a toast.
        w.binding.fragmentButton.performClick()
        assertEquals(app.getString(R.string.news_bookmark), ShadowToast.getTextOfLatestToast())
        assertTrue(w.pendingBookmark)
        assertEquals(0, bookmarks().size)
        // The meta callback saves the pending bookmark and clears the flag; the save runs off the
        // main thread, hence waitFor.
        meta(w, """["u1","Lantern","","",""]""")
        assertFalse(w.pendingBookmark)
        assertTrue(waitFor { bookmarks().map { it.title } == listOf("Lantern") })
        meta(w, """["u2","Second","","",""]""")
        // Once meta has been read, a click saves at once; rows come back in insert order.
        w.binding.fragmentButton.performClick()
        assertTrue(waitFor { bookmarks().map { it.url } == listOf("u1", "u2") })
    }

    @Test fun imagesToggleSavedBackWalksHistoryThenLeaves() {
        val w = open()
        val handlers = TestSupport.backCallbacks(act).size
        val web = w.binding.webView
        // Each toggle returns the WebView's image setting, the stored ImgRemove flag and the
        // latest toast.
        fun toggle(): List<Any> { w.binding.clickButton.performClick()
            return listOf(web.settings.loadsImagesAutomatically, Data.pref.getBoolean("ImgRemove", false), ShadowToast.getTextOfLatestToast()) }
        // Starting from ImgRemove false, the first toggle turns images off and stores true; the
        // second reverses both.
        assertEquals(listOf(false, true, app.getString(R.string.photos_do_not_load)), toggle())
        assertEquals(listOf(true, false, app.getString(R.string.upload_photo_as_well)), toggle())
        // Two history entries let the first back walk history, so wbf stays on screen.
        shadowOf(web).apply { pushEntryToHistory(page); pushEntryToHistory(page + "a") }
        act.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertSame(w, current(act))
        // After one step back there is no earlier entry, so this back leaves to the start screen.
        act.onBackPressedDispatcher.onBackPressed()
        assertTrue(current(act) is NewspaperFragment)
        assertEquals(handlers, TestSupport.backCallbacks(act).size) // one screen's handler, as in the browser
    }

    /**
     * Opens the options dialog, checks the button's single label, clicks the button and expects
     * the dialog closed.
     */
    private fun press(w: wbf, id: Int, label: Int) {
        w.binding.dialogButton.performClick()
        val d = ShadowDialog.getLatestDialog()
        val b = d.findViewById<View>(id)
        assertEquals(listOf(app.getString(label)), TestSupport.texts(b))
        b.performClick()
        assertFalse(d.isShowing)
    }

    /**
     * The latest activity intent the app started; each call consumes it.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test fun normalOptionsDialogButtonsAndClose() {
        val w = open()
        meta(w, """["$page","Lantern","Desc","",""]""")
        w.binding.dialogButton.performClick()
        val d = ShadowDialog.getLatestDialog()
        // Without DevMode the normal dialog is shown, and it has no like button.
        assertNull(d.findViewById<View>(R.id.like))
        d.findViewById<View>(R.id.close).performClick()
        assertFalse(d.isShowing)
        // In this dialog the view ids do not match their labels: fontzoomin shares and fontzoomout
        // rates.
        press(w, R.id.fontzoomin, R.string.share)
        assertEquals(Intent.ACTION_CHOOSER, started().action)
        press(w, R.id.fontzoomout, R.string.rate_app)
        // Rating stores "rated" and starts an intent with a package set.
        assertTrue(Data.pref.getBoolean("rated", false))
        assertEquals("com.android.vending", started().`package`)
        press(w, R.id.img, R.string.open_in_browser)
        assertEquals(Intent.ACTION_VIEW to page, started().let { it.action to it.dataString })
        press(w, R.id.refresh, R.string.bookmark)
        assertTrue(waitFor { bookmarks().map { it.title } == listOf("Lantern") })
        // handlerButton leaves the browser for the start screen.
        w.binding.handlerButton.performClick()
        assertTrue(current(act) is NewspaperFragment)
    }

    @Test fun developerOptionsDialogButtons() {
        // DevMode true selects the developer options dialog.
        val w = open { Data.pref.edit().putBoolean("DevMode", true).commit() }
        meta(w, """["$page","Lantern","Desc","",""]""")
        val web = w.binding.webView
        press(w, R.id.fontzoomin, R.string.text_larger)
        // Each step is 10: 125 + 10 = 135, stored under fsz and shown as a percent toast. Text
        // smaller brings it back to 125.
        assertEquals(listOf(135, 135, "135%"), listOf(web.settings.textZoom, Data.pref.getInt("fsz", 0), ShadowToast.getTextOfLatestToast()))
        press(w, R.id.fontzoomout, R.string.text_smaller)
        assertEquals(listOf(125, 125), listOf(web.settings.textZoom, Data.pref.getInt("fsz", 0)))
        press(w, R.id.refresh, R.string.refresh)
        assertEquals(1, shadowOf(web).reloadInvocations)
        press(w, R.id.delete, R.string.copy_link)
        // The copied clip's text equals the page address.
        assertEquals(page, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        press(w, R.id.chorme, R.string.open_in_browser)
        assertEquals(page, started().dataString)
        press(w, R.id.update, R.string.share)
        // The share text is the title, a newline and the url, carried in the chooser's
        // EXTRA_INTENT.
        assertEquals("Lantern\n$page", started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        press(w, R.id.like, R.string.bookmark)
        assertTrue(waitFor { bookmarks().size == 1 })
        press(w, R.id.dislike, R.string.report)
        // Report sends one request to /news/upload on the test server.
        assertTrue(waitFor { server.requestCount("/news/upload") == 1 })
        press(w, R.id.img, R.string.play)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The engine's init is fired by hand; the spoken text is the title and description joined
        // by ". ".
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Lantern. Desc", tts.lastSpokenText)
    }
}
