/*
 * Listens to the interstitial ad that MainActivity shows. When the ad shows, the time goes into
 * Data.lastShownFullScreenAds, which the activity's time gates read. On dismiss or failure the
 * activity's ad reference is cleared, so the same ad is never shown twice. finishAfterAd then
 * decides between finishing the activity and, after a dismissal, loading a new ad.
 */
package main

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.zalsalor.news.india.gujrati.newspaper.MainActivity
import com.zalsalor.news.india.gujrati.newspaper.dt.Data

/** After a full-screen ad: leaves the app when MainActivity's back press showed it, else loads the next one. */
class AdFullScreenCallback(private val activity: MainActivity) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        Data.lastShownFullScreenAds = System.currentTimeMillis()
    }

    override fun onAdDismissedFullScreenContent() {
        activity.interstitialAd = null
        if (activity.finishAfterAd) activity.finish() else activity.loadInterstitialAd()
    }

    /**
     * A failed show does not load a replacement ad, unlike a dismissal.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        activity.interstitialAd = null
        if (activity.finishAfterAd) activity.finish()
    }
}
