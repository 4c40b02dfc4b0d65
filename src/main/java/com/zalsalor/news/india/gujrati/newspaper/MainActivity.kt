/*
 * Hosts the app's bottom-navigation shell and runs its start-up work. On launch it updates
 * counters and a random key in shared preferences, schedules a repeating notification broadcast,
 * and holds the splash screen until the view model's pre-draw work completes. Navigation goes
 * through a NavHostFragment controller wired to the bottom bar, with a listener and a one-time
 * jump to the news tab. Interstitial ads are loaded only once the install-age and use-count
 * thresholds are passed. They are then shown on back press or through showFullScreenAdIfReady, and
 * each path is gated by the time since Data.lastShownFullScreenAds.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.ActivityMainBinding
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.dt.MDb
import com.zalsalor.news.india.gujrati.newspaper.ut.MReceiver
import ads.AdSlot
import kotlinx.coroutines.runBlocking
import main.AdFullScreenCallback
import main.MainViewModel
import main.NavigationListener
import shared.SharedState
import java.util.ArrayList

class MainActivity : AppCompatActivity() {


    lateinit var appBarConfiguration: AppBarConfiguration

    lateinit var navController: NavController
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var binding: ActivityMainBinding
    lateinit var content: View


    /**
     * Stays null until loadInterstitialAd succeeds and goes back to null after a failed load; both
     * show paths check it first.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Records which path showed the ad: true from the back button, false from
     * showFullScreenAdIfReady. showInterstitialAd also reads it to finish when no ad is loaded.
     */
    var finishAfterAd = false
    /**
     * Starts at zero, so the first back press always shows the toast instead of finishing.
     */
    private var lastBackPressTime = 0L

    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Zero means no install time was stored yet, and the branch below treats that as the first
        // launch.
        val installTime = Data.pref.getLong("InstallTime", 0)
        Data.UKx = Data.pref.getString("UKx","") ?: ""
        Data.UC = Data.pref.getInt("useCount",0)
        // The stored count is raised by one, while Data.UC keeps the value read before this
        // launch.
        Data.pref.edit().apply { putInt("useCount",(Data.UC+1)).apply()}
        // A key shorter than 30 characters, including the empty default, is replaced with a new
        // 32-character key drawn from the 62 letters and digits.
        if (Data.UKx.length<30){
            val keyChars = ArrayList<Char>()
            keyChars.addAll(('a'..'z').toList())
            keyChars.addAll(('A'..'Z').toList())

            val digits = ('0'..'9').toList()
            keyChars.addAll(digits)

            Data.UKx = "" + (32 downTo 1).map { keyChars.random() }.joinToString("")
            Data.pref.edit().apply { putString("UKx",Data.UKx).apply() }
        }


        // On first launch the install time is stored, and the rate and share prompts are timed for
        // 2 and 4 days later (2*24*60*60*1000 = 172,800,000 ms).
        if (installTime == 0L){
            Data.pref.edit().apply { putLong("InstallTime",System.currentTimeMillis()).apply() }
            Data.pref.edit().apply { putLong("ShowRateAfterTime",(System.currentTimeMillis()+(2*24*60*60*1000))).apply() }
            Data.pref.edit().apply { putLong("ShowShareFBAfterTime",(System.currentTimeMillis()+(4*24*60*60*1000))).apply() }
            Data.DC = 0
        }else{
            val now = System.currentTimeMillis()
            var delta = now - installTime

            // Whole days since install, rounded down: a delta of 216,000,000 ms (2.5 days) gives
            // DC = 2.
            Data.DC = ( delta / 86400000 ).toInt()
        }


        // Request code 0 and the same receiver intent give the same PendingIntent on each launch,
        // so cancel removes the earlier alarm before the repeating one is set again.
        val notificationIntent = Intent(this, MReceiver::class.java)
        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, pendingIntentFlags)
        val alarmManager: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+Data.NotificationAfterTime, Data.NotificationRepeatTime , pendingIntent)


        // Falls back to following the system theme when no choice was saved.
        AppCompatDelegate.setDefaultNightMode(Data.pref.getInt("night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT

        if (!Data.isDbReady()) Data.db = MDb.getInstance(application).getMDao()
        if (!Data.isPrefReady()) Data.pref = application.getSharedPreferences(Data.prefName, Context.MODE_PRIVATE)

        Data.NewsDisplayMode = Data.pref.getInt("NewsDisplayMode",0)

        SharedState.textZoom = Data.pref.getInt("fsz",125)
        SharedState.loadImages = Data.pref.getBoolean("ImgRemove",false)



        if (intent != null) intent.extras?.let {
            if(it.getBoolean("Notify",false)){
                Data.SelectedSection = 1
                Data.SelectedNewsTab = 1
            }
        }


        content = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Returning false skips the frame. If MainPreDrawWork throws, runCatching turns
                // that into false, the listener stays, and the work is tried again on the next
                // pre-draw. runBlocking holds the main thread until the work returns.
                override fun onPreDraw(): Boolean {
                    // Keep the splash screen until the start-up work has finished
                    return viewModel.viewModelScope.runCatching { runBlocking { viewModel.MainPreDrawWork() } }.onSuccess {
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                    }.isSuccess
                }
            }
        )


        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // From Android Q on, the active network counts as online only with a Wi-Fi, cellular or
        // Ethernet transport; older versions use the NetworkInfo check. A missing connection only
        // shows a warning, and start-up goes on.
        val isAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true

        } else connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
        if (!isAvailable) {
            Toast.makeText(
                this,
                getString(R.string.internet_warning),
                Toast.LENGTH_LONG
            ).show()
        }


        binding.apply {
            val controller = (supportFragmentManager.findFragmentById(R.id.nav_host_container_fragment) as NavHostFragment).navController
            navController = controller
            // The three tab destinations are treated as top level, so they show no up button.
            appBarConfiguration = AppBarConfiguration(setOf(R.id.newspaper, R.id.news, R.id.setting))

            bottomNavigationView = bottomNav
            bottomNav.setupWithNavController(controller)

            controller.addOnDestinationChangedListener(NavigationListener(this@MainActivity))
            // A launch from the notification opens the news screen once.
            if (Data.SelectedSection == 1) { bottomNav.selectedItemId = R.id.news; Data.SelectedSection = 0 }

        }

        // With a loaded ad and more than 120 s since the last full-screen ad, back shows the ad
        // instead of leaving; otherwise two presses within 3 s close the activity. Example:
        // presses at 0 s and 2 s finish, while presses at 0 s and 4 s show the toast twice.
        onBackPressedDispatcher.addCallback {



            if ((System.currentTimeMillis() - Data.lastShownFullScreenAds) > 120000L && interstitialAd != null) {
                showInterstitialAd()
                finishAfterAd = true
            } else {
                if (System.currentTimeMillis() - lastBackPressTime < 3000) {
                    finish()
                } else {
                    lastBackPressTime = System.currentTimeMillis()
                    Toast.makeText(this@MainActivity, getString(R.string.press_back_button_again), Toast.LENGTH_SHORT).show()
                }
            }

        }

        var adSlot = AdSlot(30,1,"x1")

        adSlot = AdSlot(60,72,"x2")

        adSlot = AdSlot(60,2,"x3")

        adSlot = AdSlot(120,2,"x4")

        adSlot = AdSlot(480,144,"x5")

        MobileAds.initialize(this) {}

        Data.showFullAd = false
        // Ads load only after both the day count and the use count pass their thresholds. Setting
        // the last-shown time 90 s in the past lets the back-press ad appear 30 s after start and
        // showFullScreenAdIfReady fire 90 s after start.
        if ((Data.DC > Data.fullAdsDc)&&(Data.UC > Data.fullAdsUC)) {
            Data.lastShownFullScreenAds = System.currentTimeMillis()-90000
            Data.showFullScreenAdsAfter = System.currentTimeMillis()+180000
            loadInterstitialAd()

        }

    }

    override fun onSupportNavigateUp(): Boolean {

        // Tries the navigation graph's up action first and falls back to the default handling when
        // it has nowhere to go.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Uses a 180 s gap, longer than the back button's 120 s, and clears finishAfterAd because this
     * path is not leaving the activity.
     */
    fun showFullScreenAdIfReady() {
        if ((System.currentTimeMillis() - Data.lastShownFullScreenAds ) > 180000L && interstitialAd != null) {
            showInterstitialAd()
            finishAfterAd = false
        }
    }

    /**
     * When no ad is loaded, a pending exit finishes right away; otherwise a new load is started.
     */
    private fun showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd?.show(this)
        } else {
            Log.d("MainActivity", "The interstitial ads wasn't ready yet.")
            if (finishAfterAd) finish() else {
                loadInterstitialAd()
            }
        }
    }

    /**
     * The loaded ad gets an AdFullScreenCallback bound to this activity, and a failed load clears
     * the field so neither show path fires.
     */
    fun loadInterstitialAd() {
        InterstitialAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("MainActivity", "Ads was loaded.")
                    interstitialAd = ad
                    interstitialAd!!.fullScreenContentCallback = AdFullScreenCallback(this@MainActivity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("MainActivity", error.toString())
                    interstitialAd = null
                }
            }
        )
    }


    /**
     * Data.jumpOnReStart is set by ResetActivity, so the tab switch happens once and the flag is
     * then cleared. bottomNavigationView is assigned in onCreate, which runs before this.
     */
    override fun onResume() {
        super.onResume()

        if (Data.jumpOnReStart){
            bottomNavigationView.selectedItemId = R.id.news
            Data.jumpOnReStart = false
        }

    }
}
