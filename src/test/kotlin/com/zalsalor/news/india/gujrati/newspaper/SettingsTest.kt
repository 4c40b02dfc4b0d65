/*
 * Robolectric tests of the settings screen. settings() resets the app's store against this test's
 * local NewsServer, launches MainActivity, switches the bottom navigation to the settings tab and
 * returns the SettingFragment shown there. Each test clicks rows on that fragment's binding and
 * checks the outcome in three places: values in Data.pref, the latest toast from ShadowToast, and
 * the intents the app started, taken from the shadow application in the order they were started.
 * AppCompatDelegate's night mode is process-wide, so stop() resets it to follow-system after each
 * test and also stops the server.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import app.ui.list.NewspaperAdapter
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.app
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.current
import com.zalsalor.news.india.gujrati.newspaper.TestSupport.waitFor
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.ui.np.NewspaperFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

/** Settings rows, reached by the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    // Port 0 lets the system choose a free port. JUnit makes a new instance for each test, so each
    // test gets its own server, and freshApp stores that server's baseUrl in the preferences.
    private val server = NewsServer.start(0)
    private lateinit var act: MainActivity

    @After fun stop() {
        server.stop()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    // With fresh false, the database and preferences of the earlier launch are kept, so a second
    // call acts as a restart of the app; act always points at the latest activity.
    private fun settings(fresh: Boolean = true): SettingFragment {
        if (fresh) TestSupport.freshApp(server)
        act = TestSupport.launch().get()
        act.bottomNavigationView.selectedItemId = R.id.setting
        // current idles the main looper first, so the navigation started by the tab change has
        // finished; the cast fails if another screen is shown.
        return current(act) as SettingFragment
    }

    // Only the most recent toast counts, so each check must directly follow the click that shows
    // its toast.
    private fun toast() = ShadowToast.getTextOfLatestToast()
    // nextStartedActivity removes the intent it returns, so each call gives the next started
    // activity in order, or null when none is left.
    private fun started() = shadowOf(app).nextStartedActivity

    @Test fun darkModeChoiceSavedAppliedAndKeptAfterRestart() {
        settings().binding.darkModeLayout.performClick()
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks position 1 of the choice list, which the checks below tie to MODE_NIGHT_YES; the
        // choice must be both stored under night_mode and applied at once.
        d.listView.performItemClick(null, 1, 1)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, Data.pref.getInt("night_mode", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A new process starts with the default; the saved choice is read back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // A second launch without a reset; the assertions expect the saved night_mode to be read
        // back and applied.
        val s = settings(fresh = false)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Masking uiMode with UI_MODE_NIGHT_MASK checks that the activity's own configuration is
        // night, not only the global default.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, act.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        s.binding.darkModeLayout.performClick()
        // Position 1 checked means the dialog opens on the saved choice.
        assertEquals(1, (ShadowDialog.getLatestDialog() as AlertDialog).listView.checkedItemPosition)
    }

    @Test fun slowInternetShareOtherAppsAndEmailRows() {
        val s = settings()
        s.binding.slowInternetLayout.performClick()
        // The pref value and the toast are compared as one pair. Here and below, the default
        // passed to getBoolean is the opposite of the expected value, so a missing key fails the
        // check. The first click must store true with the photos_do_not_load toast, and the second
        // must store false with upload_photo_as_well.
        assertEquals(true to app.getString(R.string.photos_do_not_load), Data.pref.getBoolean("ImgRemove", false) to toast())
        s.binding.slowInternetLayout.performClick()
        assertEquals(false to app.getString(R.string.upload_photo_as_well), Data.pref.getBoolean("ImgRemove", true) to toast())
        s.binding.shareAppLayout.performClick()
        val share = started()
        // The chooser must wrap an intent whose text ends in id= plus the package name; the two !!
        // make the test fail if the wrapped intent or its text is missing.
        assertTrue(share.action == Intent.ACTION_CHOOSER && share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + act.packageName))
        s.binding.otherAppLayout.performClick()
        // started() takes intents in order, so this reads the intent from the other-apps row, not
        // the share chooser taken above.
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.other_apps_link), started().let { it.action to it.dataString })
        s.binding.sendEmailUsLayout.performClick()
        val mail = started()
        // The mail intent targets a mailto URI built from the email_address string and uses the
        // app name as its subject.
        assertEquals(Intent.ACTION_SENDTO to "mailto:" + app.getString(R.string.email_address), mail.action to mail.dataString)
        assertEquals(app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test fun rateRequestsReviewAndFallsBackToTheStorePage() {
        val s = settings()
        s.binding.rateUsLayout.performClick()
        assertNotNull(s.reviewManager)
        // The review request completes asynchronously, so the looper runs until an activity start
        // is queued; peek leaves that intent for started() to take.
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val store = started()
        // The fallback intent is aimed at that package with a details?id= link for this app, and
        // rated must then be stored as true.
        assertEquals("com.android.vending", store.`package`)
        assertTrue(store.dataString!!.endsWith("details?id=" + act.packageName))
        assertTrue(Data.pref.getBoolean("rated", false))
    }

    @Test fun developerModeTogglesAndTheBrowserShowsTheDeveloperDialog() {
        val s = settings()
        s.binding.devModeLayout.performClick()
        // Two clicks leave DevMode off, which shows that each click flips it; the next click turns
        // it back on. The getBoolean defaults are the opposite of the expected values, so a
        // missing key fails.
        s.binding.devModeLayout.performClick()
        assertEquals(false to app.getString(R.string.dev_mode_off), Data.pref.getBoolean("DevMode", true) to toast())
        s.binding.devModeLayout.performClick()
        assertEquals(true to app.getString(R.string.dev_mode_on), Data.pref.getBoolean("DevMode", false) to toast())
        // Switching to the newspaper tab loads the list from the local server, so the looper runs
        // until row 0 is bound before that row is clicked.
        act.bottomNavigationView.selectedItemId = R.id.newspaper
        val rv = (current(act) as NewspaperFragment).binding.listView
        assertTrue(waitFor { rv.findViewHolderForAdapterPosition(0) != null })
        (rv.findViewHolderForAdapterPosition(0) as NewspaperAdapter.NewspaperViewHolder).binding.cardView.performClick()
        (current(act) as wbf).binding.dialogButton.performClick()
        // Opening a row leads to wbf; with DevMode on, its dialog button must open a dialog that
        // contains R.id.like.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.like))
    }
}
