/*
 * Robolectric tests that launch MainActivity against a NewsServer and check start-up, back
 * handling, the alarm and notification, and the interstitial ad gates. setUp starts a fresh server
 * and app state and resets the ad fields in Data; tearDown stops the server. TestSupport supplies
 * launching, idling, waiting and the list of registered back callbacks. The tests read shared
 * state through Data and the Robolectric shadows.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.app
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.current
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.idle
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.ui.np.NewspaperFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment
import com.zalsalor.news.india.gujrati.newspaper.ut.MReceiver
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Start, back, restart on the news tab, the notification and the interstitial ads. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private lateinit var server: NewsServer

    @Before fun setUp() {
        // Port 0 lets the system pick a free port.
        server = NewsServer.start(0)
        TestSupport.freshApp(server)
        // Data is process-wide, so the ad fields are reset to keep one test's ad state out of the
        // next.
        Data.showFullAd = false
        Data.lastShownFullScreenAds = 0L
    }

    @After fun tearDown() = server.stop()

    /**
     * Robolectric's record of the alarms set on the app's AlarmManager.
     */
    private fun alarms() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /** MainActivity's own back handler: what runs when no screen's handler is registered. */
    private fun activityBackOnly(activity: MainActivity) {
        // drop(1) keeps the first registered callback enabled; with the rest disabled, the
        // dispatcher falls through to it.
        TestSupport.backCallbacks(activity).drop(1).forEach { it.isEnabled = false }
    }

    @Test fun startShowsNewspapersAndBackSendsTaskToBack() {
        val activity = TestSupport.launch().get()
        // Start-up work runs off the main thread, so the test polls until the tabs are in place.
        assertTrue(TestSupport.waitFor { Data.isTabReady() && Data.tabs.isNotEmpty() })
        assertTrue(current(activity) is NewspaperFragment)
        assertEquals(View.VISIBLE, activity.bottomNavigationView.visibility)
        // The first launch writes a 32-character key and the install time, counts one use and
        // schedules exactly one alarm.
        assertEquals(32, Data.pref.getString("UKx", "")!!.length)
        assertTrue(Data.pref.getLong("InstallTime", 0) > 0)
        assertEquals(1, Data.pref.getInt("useCount", 0))
        assertEquals(1, alarms().size)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the start screen moves the task to the back instead of finishing it, and sets
        // Data.showFullAd.
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertTrue(Data.showFullAd)
    }

    @Test fun offlineToastOnlyWithoutANetwork() {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Giving the active network wifi makes the first launch show no toast; after all networks
        // are cleared, the next launch shows the internet warning.
        cm.setNetworkCapabilities(app.getSystemService(ConnectivityManager::class.java).activeNetwork, wifi)
        TestSupport.launch()
        assertNull(ShadowToast.getTextOfLatestToast())
        cm.clearAllNetworks()
        val activity = TestSupport.launch().get()
        assertEquals(activity.getString(R.string.internet_warning), ShadowToast.getTextOfLatestToast())
    }

    @Test fun backFromNewsAndSettingsGoesBackAScreen() {
        val activity = TestSupport.launch().get()
        // Number of back callbacks before visiting the other screens, compared again at the end.
        val handlers = TestSupport.backCallbacks(activity).size
        for (id in listOf(R.id.news, R.id.setting)) {
            // Selecting a bottom item navigates; idle() lets the navigation and fragment
            // transaction run.
            activity.bottomNavigationView.selectedItemId = id; idle()
            assertEquals(id, activity.navController.currentDestination!!.id)
            activity.onBackPressedDispatcher.onBackPressed(); idle()
            assertTrue(current(activity) is NewspaperFragment)
        }
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        // A screen's handler leaves with its view: only the start screen's is left among them.
        assertEquals(handlers, TestSupport.backCallbacks(activity).size)
    }

    @Test fun launchRulesKeepKeyCountDaysAndReplaceAlarm() {
        // Install time set 36 hours back (129 600 000 ms) before the first launch; the assertions
        // that follow check the values derived from it.
        Data.pref.edit().putLong("InstallTime", System.currentTimeMillis() - 36 * 3600_000L).commit()
        TestSupport.launch()
        val key = Data.pref.getString("UKx", "")
        assertEquals(1, Data.DC)
        // A second launch must keep the same key, count a second use and still leave exactly one
        // alarm, replacing the earlier alarm rather than adding one.
        TestSupport.launch()
        assertEquals(key, Data.pref.getString("UKx", ""))
        assertEquals(1, Data.UC)
        assertEquals(2, Data.pref.getInt("useCount", 0))
        assertEquals(1, alarms().size)
    }

    @Test fun secondBackWithinThreeSecondsLeaves() {
        val activity = TestSupport.launch().get()
        activityBackOnly(activity)
        // First back: the activity stays and a toast asks for another press. The second press,
        // within three seconds, finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.press_back_button_again), ShadowToast.getTextOfLatestToast())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test fun alarmPostsNotificationThatOpensNewsScreen() {
        TestSupport.launch()
        // The alarm's PendingIntent targets MReceiver; calling onReceive directly posts the
        // notification without waiting for the alarm to fire.
        val broadcast = shadowOf(alarms().single().operation).savedIntent
        assertEquals(MReceiver::class.java.name, broadcast.component!!.className)
        MReceiver().onReceive(app, broadcast)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val open = shadowOf(notification.contentIntent).savedIntent
        assertTrue(open.getBooleanExtra("Notify", false))
        // The Notify extra makes this launch start on the news screen.
        val activity = TestSupport.launch(open).get()
        assertEquals(R.id.news, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.bottomNavigationView.visibility)
        assertEquals(1, (current(activity) as NewsFragment).viewPager.currentItem) // tab 1, once
        // Data.SelectedNewsTab stays 0 while the pager shows item 1.
        assertEquals(0, Data.SelectedNewsTab)
    }

    @Test fun adsLoadOnlyPastThresholdsAndShowBehindTheGates() {
        // first run: below the day and use thresholds, no ad is asked for
        InterstitialAd.setNextLoadedAd(InterstitialAd())
        val first = TestSupport.launch().get()
        assertNull(first.interstitialAd)
        InterstitialAd.setNextLoadedAd(null)
        // past both thresholds the stand-in serves no ad: the failure path leaves none
        Data.pref.edit().putLong("InstallTime", System.currentTimeMillis() - 2 * 86_400_000L).putInt("useCount", 6).commit()
        val noFill = TestSupport.launch().get()
        idle()
        assertNull(noFill.interstitialAd)
        // a test's own ad: loaded at start
        InterstitialAd.setNextLoadedAd(InterstitialAd())
        val controller = TestSupport.launch()
        val activity = controller.get()
        // idle() runs the queued load callback that stores the ad.
        idle()
        assertNotNull(activity.interstitialAd)
        // the start screen's back handler, then its onResume: 3-minute gate closed (backdated 90 s at start)
        activity.onBackPressedDispatcher.onBackPressed()
        // The 90 s backdate is under the three-minute gate (180 000 ms), so showFullAd ends false
        // and the ad is still held.
        controller.pause().resume(); idle()
        assertFalse(Data.showFullAd)
        assertNotNull(activity.interstitialAd)
        // gate open: shown, dismissed, the app stays and asks for the next one (none served)
        Data.lastShownFullScreenAds = System.currentTimeMillis() - 200_000L
        activity.onBackPressedDispatcher.onBackPressed()
        controller.pause().resume(); idle()
        // The show stamped a fresh time and the dismissal cleared the ad; because finishAfterAd is
        // off, a new load was asked for.
        assertNull(activity.interstitialAd)
        assertFalse(activity.isFinishing)
        assertTrue(System.currentTimeMillis() - Data.lastShownFullScreenAds < 10_000L)
        // MainActivity's own back handler past the 2-minute gate: the ad, then the app leaves
        InterstitialAd.setNextLoadedAd(InterstitialAd())
        activity.loadInterstitialAd(); idle()
        // 130 000 ms is past the 120 000 ms gate of MainActivity's own back handler.
        Data.lastShownFullScreenAds = System.currentTimeMillis() - 130_000L
        activityBackOnly(activity)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        // The dismissal with finishAfterAd set finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
