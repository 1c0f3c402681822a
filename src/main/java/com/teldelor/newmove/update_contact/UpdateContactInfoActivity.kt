/*
 * Hosts the update-contact navigation graph inside Compose. setContent draws a full-screen
 * AndroidView holding a FragmentContainerView, whose id is saved across recreation. A
 * NavHostFragment for the graph is placed into that container as the primary navigation fragment.
 * Hilt generates the base class so the activity can take injections.
 */
package com.teldelor.newmove.update_contact

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateContactInfoActivity : Hilt_UpdateContactInfoActivity() {
    @Composable
    private fun FragmentContainerCompose(modifier: Modifier) {
        // rememberSaveable keeps the same id after recreation, so setUpNavigation can find the
        // restored fragment under it.
        val containerId = rememberSaveable { mutableStateOf(View.generateViewId()) }
        // The factory runs when AndroidView first creates its view. The id goes on the view before
        // the transaction is queued. Because commit is asynchronous, the fragment attaches after
        // the view is returned.
        val factory: (Context) -> View = remember(containerId, this) {
            {
                val view = FragmentContainerView(it).apply {
                    id = containerId.value
                }
                setUpNavigation(containerId.value)
                view
            }
        }
        AndroidView(factory = factory, modifier = modifier)
    }

    private fun setUpNavigation(id: Int) {
        // A new host is created each time, and restored state moves into it below.
        val navHost = NavHostFragment.create(R.navigation.update_contact_info_graph)
        // After recreation the restored host has no view in the new container; its state, back
        // stack included, goes on in the new host.
        supportFragmentManager.findFragmentById(id)?.let {
            navHost.setInitialSavedState(supportFragmentManager.saveFragmentInstanceState(it))
        }
        // replace removes any fragment already in the container. setPrimaryNavigationFragment lets
        // system back pop the host's back stack.
        supportFragmentManager
            .beginTransaction()
            .replace(id, navHost)
            .setPrimaryNavigationFragment(navHost)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the bar appearance is set before the first frame.
        setActivityBarAppearance()
        setContent {
            FragmentContainerCompose(modifier = Modifier.fillMaxSize())
        }
    }

    companion object
}
