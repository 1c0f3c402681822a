/*
 * Exercises NoNetworkDialogFragment on a bare AppCompatActivity through Robolectric's shadow
 * ConnectivityManager. The test reports no network, then shows the dialog with a display code and
 * retry support. It idles the main looper so the fragment is added and its view created, and
 * checks the title, the message with the code on its own line, and the negative button. It then
 * reports a connection and sends the connectivity broadcast; after another idle the fragment must
 * be gone.
 */
package com.teldelor.newmove.fragment.common_dialog

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.teldelor.move.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/** No-network dialog: shows the error with its code while offline and closes itself once the network is back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoNetworkDialogFragmentTest {

    @Test
    fun offlineDialogShowsTheCodeAndClosesWhenConnected() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The shadow lets the test set the active network info that the app's connectivity checks
        // read.
        val connectivity = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setActiveNetworkInfo(network(NetworkInfo.State.DISCONNECTED))

        // The dialog's simple class name is its tag, which is used both to find it and to check
        // that it was removed.
        NoNetworkDialogFragment.Builder(activity).setDisplayCode("30001").setRetrySupported(true).build()
            .show(activity.supportFragmentManager, NoNetworkDialogFragment::class.simpleName)
        // show commits the fragment asynchronously, so the looper is idled before the view is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(NoNetworkDialogFragment::class.simpleName) as NoNetworkDialogFragment
        val view = dialog.requireView()
        assertEquals(activity.getString(R.string.no_network_title), view.findViewById<TextView>(R.id.title).text)
        // The message is the string resource, a newline, and then the display code.
        assertEquals("${activity.getString(R.string.no_network_message)}\n30001", view.findViewById<TextView>(R.id.message).text)
        // The negative button is checked with retry support switched on.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnNegative).visibility)

        connectivity.setActiveNetworkInfo(network(NetworkInfo.State.CONNECTED))
        // The broadcast is queued on the main looper, so it is delivered only by the idle that
        // follows.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(NoNetworkDialogFragment::class.simpleName))
    }

    /**
     * Builds a Wi-Fi NetworkInfo marked available, with a subtype of 0 and the detailed state
     * named like the given state. CONNECTED and DISCONNECTED both exist in DetailedState, so
     * valueOf finds them.
     */
    private fun network(state: NetworkInfo.State) = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state
    )
}
