/*
 * Plain mutable fields with no synchronisation. The values live only as long as the process; the
 * prefs hold the lasting copy of textZoom and loadImages.
 */
package shared

/**
 * Settings and page data shared between screens. textZoom and loadImages are read from the prefs
 * "fsz" and "ImgRemove" at start; pageTitle and pageUrl carry the page found in wg1 back to the
 * add-by-link screen.
 */
object SharedState {

    // WebView text zoom in percent.
    @JvmField var textZoom = 125

    // Stored under "ImgRemove". wbf.toggleImages applies the value and then flips it.
    @JvmField var loadImages = false

    /**
     * Written by wg1's clients on every title change and page finish.
     */
    @JvmField var pageTitle = ""

    /**
     * wg1 reads it once at start as the typed text, then overwrites it with each address loaded.
     */
    @JvmField var pageUrl = ""
}
