/*
 * Shows the page at Data.wbUrl in a WebView with JavaScript, zoom and DOM storage turned on.
 * Requests whose host is listed in AdBlocker.hosts are answered with an empty response. Page loads
 * drive a progress bar, and each finished page is zoomed out and has its meta tags read by
 * fetchPageMeta, whose result goes to MetaCallback. The public helpers applyTextZoom,
 * toggleImages, updateBookmark and onDialogConfirm act on the WebView and on shared settings in
 * SharedState and Data.pref, and the button listeners receive this fragment. Back steps through
 * the web history before leaving the screen.
 */
package com.zalsalor.news.india.gujrati.newspaper.ui.wb

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.WebViewBinding
import app.ui.listeners.ClickHandler
import app.ui.listeners.DialogClickListener
import app.ui.listeners.FragmentClickListener
import app.ui.listeners2.ClickListener
import shared.AdBlocker
import shared.MetaCallback
import shared.SharedState
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.dt.NewsBM
import com.zalsalor.news.india.gujrati.newspaper.dt.npRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import util.DateFormatter
import java.io.ByteArrayInputStream
import java.net.URI
import java.net.URISyntaxException

class wbf : Fragment() {


    lateinit var binding: WebViewBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }


    var adBlockEnabled = false

    var repo: npRepo? = null

    var adBlocker: AdBlocker? = null

    /**
     * Runs on the IO dispatcher for database writes. SupervisorJob keeps one failed launch from
     * cancelling the others. The scope is not tied to the fragment lifecycle, so launched work
     * continues after the view is gone.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Gates both AdBlocker creation and the host checks in shouldInterceptRequest; while it is
     * false, no request is blocked.
     */
    var firstLoad = true

    /**
     * Page meta values. updateBookmark reads the url, title and image, and treats an empty url
     * together with an empty title as no meta yet.
     */
    var metaUrl = ""
    var metaTitle = ""
    var metaDescription = ""
    var metaImage = ""
    var metaKeywords = ""
    var metaExtra = ""
    var metaSource = ""





    ///   1. text zoom
    fun applyTextZoom(){

        // textZoom is a percentage, so 100 is normal size and 150 is half again as large. The
        // commit() below writes the preference synchronously on the calling thread.
        binding.webView.settings.textZoom = SharedState.textZoom

        Toast.makeText(requireActivity(), SharedState.textZoom.toString()+"%", Toast.LENGTH_SHORT).show()

        Data.pref.edit().putInt("fsz", SharedState.textZoom).commit()
    }


    ///   2. toggle images
    fun toggleImages(){

        // The WebView gets the current flag here, and the flag is inverted and saved at the end of
        // the method, so it then holds the value that the next call will apply.
        binding.webView.settings.loadsImagesAutomatically =  SharedState.loadImages
        
        // A javascript: URL runs script inside the current page; this one reloads it.
        binding.webView.loadUrl("javascript:window.location.reload(true)");

        if (!SharedState.loadImages){
            
            // Walks the DOM from the root element, removing every img, object, iframe and embed
            // and clearing any computed background image that contains url.
            binding.webView.loadUrl("javascript:(function(){var scan = function(par){var n=par.childNodes,i=n?n.length:0,e,s;while(--i>=0){if((s=(e=n[i]).tagName)&&((s=s.toLowerCase())=='img'||s=='object'||s=='iframe'||s=='embed'))par.removeChild(e);else{if(s&&((typeof(getComputedStyle)!='undefined'?getComputedStyle(e,''):e.currentStyle||{}).backgroundImage||'').indexOf('url') > -1)e.style.background='none';scan(e);}}};scan(document.body.parentNode);})()")

        }

        Toast.makeText(context, if(!SharedState.loadImages){

            getString(R.string.photos_do_not_load)
        } else {

            getString(R.string.upload_photo_as_well)
        }, Toast.LENGTH_LONG).show()

        SharedState.loadImages = !SharedState.loadImages
        Data.pref.edit().putBoolean("ImgRemove", SharedState.loadImages).commit()
        Data.pref.edit().putBoolean("setByUser", true).commit()
    }


    ///   3. bookmark the page
    // Set by the bookmark button; MetaCallback saves the bookmark once the page's meta is read.
    var pendingBookmark = false

    fun updateBookmark(){

        // Returns early unless a bookmark was requested and at least one of url and title is set;
        // in that case the request stays pending until meta arrives.
        if (!pendingBookmark || (metaUrl.isEmpty() && metaTitle.isEmpty())) return
        pendingBookmark = false

        // The id is the url's hashCode, so the same url always gives the same id.
        val bm = NewsBM(id = metaUrl.hashCode(), title = metaTitle, tm = DateFormatter.format(System.currentTimeMillis()), url = metaUrl, img = metaImage)
        // The insert runs on the IO scope, off the main thread.
        scope.launch { Data.db.insertNewsBM(bm) }
    }


    ///   4. rate the app (rate button of the options dialog)
    fun onDialogConfirm(){
        try {
            // "rated" is saved before the store is opened, so it stays true even if startActivity
            // throws, for example ActivityNotFoundException when the Play Store app is not
            // installed.
            Data.pref.edit().putBoolean("rated", true).apply()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName))
            // setPackage limits the intent to the Play Store app; without it, any other handler of
            // the https link could open it.
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (e: Exception) { e.printStackTrace() }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        
        // Lets data binding expressions observe LiveData using the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)

        val application = requireNotNull(activity).application
        val database = MDb.getInstance(application)
        repo = npRepo(database)


        // The blocker is created only while firstLoad is true; otherwise adBlocker keeps its
        // earlier value or stays null.
        if (firstLoad)  adBlocker = AdBlocker(context)

        with (binding.webView){

            with (settings){

                javaScriptEnabled = true

                setSupportZoom(true)

                allowContentAccess = true

                builtInZoomControls = true

                displayZoomControls = false

                domStorageEnabled = true

                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

                useWideViewPort = false

                textZoom = SharedState.textZoom
            }

            // Restores the history and page from a saved bundle; the loadUrl of Data.wbUrl further
            // down still runs afterwards.
            if(null != savedInstanceState) binding.webView.restoreState(savedInstanceState)

            CookieManager.getInstance().setAcceptCookie(true)

            webViewClient = object : WebViewClient(){

            override fun shouldInterceptRequest(view: WebView, wr: WebResourceRequest): WebResourceResponse? {

                var remove = false
                val url = wr.url.toString()

                // Only plain web requests are checked against the block list; everything else gets an empty response
                if (!url.contains("market://") && (url.startsWith("http:") || url.startsWith("https:"))){

                    if (firstLoad) {

                        if (adBlocker != null) {
                            var url = wr.url.toString()
                            val index = url.indexOf('/', 8)
                            if (index != -1) url = url.substring(0, index)

                            try {
                                val host = URI(url).host

                                if (host != null) {

                                    url = if (host.startsWith("www.")) host.substring(4) else host
                                }

                                // The lowercased key must equal an entry of AdBlocker.hosts
                                // exactly; a subdomain is not matched against its parent domain.
                                if (AdBlocker.hosts.contains(url.lowercase(AdBlocker.locale))) remove = true

                            } catch (e: URISyntaxException) {

                                // A malformed URL is let through, not blocked.
                                remove = false
                            }
                        }
                    }
                    
                    // Returning null tells the WebView to load the resource normally; falling
                    // through instead returns an empty text/plain body.
                    if (!remove) return null
                }
                
                return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream("".toByteArray()))
            }


            override fun shouldOverrideUrlLoading(view: WebView, url: String):Boolean {
                // Every link loads in this WebView rather than in an outside app; returning true
                // marks the load as handled.
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                binding.progressBar.progress = 0
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)

                binding.progressBar.visibility = View.GONE

                // Zooms out one step for each finished page. The meta are read only after the page
                // is done, so its tags exist by then.
                binding.webView.zoomOut()
                
                fetchPageMeta()
                
            }
            
        }

            webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
                
                binding.progressBar.progress = progress
            }

            // Holds the callback of the fullscreen custom view, such as a video, so that
            // onHideCustomView can tell the WebView the view was closed.
            private var customViewCallback: CustomViewCallback? = null

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                super.onShowCustomView(view, callback)
                customViewCallback = callback

                // Swaps the WebView for the container that holds the fullscreen view.
                binding.webView.visibility = View.GONE
                binding.customViewContainer.visibility = View.VISIBLE
                binding.customViewContainer.addView(view)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()

                binding.webView.visibility = View.VISIBLE
                binding.customViewContainer.visibility = View.GONE
                binding.customViewContainer.removeAllViews()
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }
        }

        }


        // Loads the shared URL each time the view is created.
        binding.webView.loadUrl(Data.wbUrl)


        binding.clickButton.setOnClickListener( ClickListener(0, this))

        binding.fragmentButton.setOnClickListener( FragmentClickListener(1, this))

        binding.handlerButton.setOnClickListener( ClickHandler(1, this))

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

            // Back first walks the web history. Only when none is left does it leave the screen,
            // setting Data.showFullAd so that a later resume can show a full-screen ad.
            if (binding.webView.canGoBack()) binding.webView.goBack()
            else
            {
                try {
                    Data.showFullAd = true
                    findNavController().navigateUp()

                } catch (e: Exception) { e.printStackTrace() }
            }
        }



        binding.dialogButton.setOnClickListener( DialogClickListener(1, this))


        return binding.root
    }

    
    /**
     * Reads og:url, og:title, description, og:image and keywords, in that order, into an array. A
     * missing tag gives "".
     */
    fun fetchPageMeta(){
        
        // evaluateJavascript runs the script in the page and passes the returned array to
        // MetaCallback as a JSON string on the UI thread, for example ["","Title","","",""] when
        // only og:title exists.
        binding.webView.evaluateJavascript("function getMeta(){\n          let str = [];\n          let x = \"\";\n          /// 1. Url\n          x = document.querySelector('meta[property=\"og:url\"]')\n          if(x !==null)  str[0] = x.content; else str[0] = \"\";\n          \n          /// 2. Title\n          x = document.querySelector('meta[property=\"og:title\"]')\n          if(x !==null)  str[1] = x.content; else str[1] = \"\";\n          \n          /// 3. Description\n          x = document.querySelector('meta[name=\"description\"]')\n          if(x !==null)  str[2] = x.content; else str[2] = \"\";\n          \n          /// 4. Image\n          x = document.querySelector('meta[property=\"og:image\"]')\n          if(x !==null)  str[3] = x.content; else str[3] = \"\";\n          \n          /// 5. Keyword\n          x = document.querySelector('meta[name=\"keywords\"]')\n          if(x !==null)  str[4] = x.content; else str[4] = \"\";                           \n          \n    return str;                            \n};\n           \n          getMeta();",
            MetaCallback(this)
        )
        
        
    }

}
