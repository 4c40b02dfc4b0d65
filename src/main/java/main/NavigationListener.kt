/*
 * The NavController calls this on every destination change, the first one included. The bottom
 * bar's visibility follows the destination id alone.
 */
package main

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zalsalor.news.india.gujrati.newspaper.MainActivity
import com.zalsalor.news.india.gujrati.newspaper.R

/** Shows the bottom navigation on its three screens and hides it everywhere else. */
class NavigationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // GONE rather than INVISIBLE, so the other screens take over the bar's space.
        activity.bottomNavigationView.visibility = when (destination.id) {
            R.id.newspaper, R.id.news, R.id.setting -> View.VISIBLE
            else -> View.GONE
        }
    }
}
