/*
 * Checks the pieces SplashScreenActivity depends on without running its own onCreate: the
 * manifest's launcher entry and theme, the layout's nav host, and the splash navigation graph. A
 * bare AppCompatActivity, under the plain Application from the Config, gets the launcher theme and
 * the splash layout by hand. The graph is then inflated but not set, so nothing is navigated to.
 * Its start node, a round trip of its arguments, and the targets of three actions from that node
 * are compared with the expected fragment and activities.
 */
package com.teldelor.newmove.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.application.ui.splash.SplashFragmentArgs
import com.teldelor.move5.application.ui.splash.SplashFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The launcher's theme and the splash graph that SplashScreenActivity inflates into its nav host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashScreenActivityTest {

    @Test
    fun theLauncherThemeHostsTheSplashGraphWhoseActionsReachTheFirstScreens() {
        // Robolectric creates a plain AppCompatActivity, so only the resources are exercised, not
        // the splash activity's code.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // Asks the package manager for the MAIN/LAUNCHER entry of this package only; !! fails the
        // test if the manifest declares none.
        val launcher = activity.packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.packageName), 0
        )!!.activityInfo
        assertEquals(SplashScreenActivity::class.java.name, launcher.name)
        // themeResource is the theme the manifest gives the launcher activity.
        assertEquals(R.style.AppTheme_NoActionBar, launcher.themeResource)

        // what SplashScreenActivity.onCreate does before it sets the graph
        activity.setTheme(launcher.themeResource)
        activity.setContentView(R.layout.activity_splash_screen)
        // A NoActionBar theme leaves the support action bar null.
        assertNull(activity.supportActionBar)
        // The cast fails the test unless the layout's nav_host_fragment is a NavHostFragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.navigation.splash_screen_navigation)

        val splash = graph.findNode(graph.startDestinationId)!!
        assertEquals(R.id.splashFragment, splash.id)
        // A null navigationHolder survives a trip through a Bundle.
        assertNull(SplashFragmentArgs.fromBundle(SplashFragmentArgs(null).toBundle()).navigationHolder)
        // Each action is looked up on the splash node and its target must be an activity
        // destination; a missing action or a fragment target fails through !! or the cast.
        val targets = listOf(
            SplashFragmentDirections.openWelcomeAction(), SplashFragmentDirections.openSelectionAction(),
            SplashFragmentDirections.openTncAction(null)
        ).map { (graph.findNode(splash.getAction(it.actionId)!!.destinationId) as ActivityNavigator.Destination).component!!.className }
        // Order matters: the names line up with the welcome, selection and terms actions above.
        assertEquals(
            listOf(WelcomeActivity::class.java.name, SelectionActivity::class.java.name, TNCActivity::class.java.name), targets
        )
    }
}
