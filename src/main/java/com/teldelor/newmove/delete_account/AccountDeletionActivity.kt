/*
 * Shows the account-deletion navigation graph inside a Compose screen by wrapping a
 * FragmentContainerView in AndroidView. onCreate sets the Compose content, and the container keeps
 * its generated id across recreation. The AndroidView update callback installs a NavHostFragment
 * for the graph into that container only when no fragment is already attached there.
 */
package com.teldelor.newmove.delete_account

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDeletionActivity : Hilt_AccountDeletionActivity() {

    @Composable
    private fun FragmentContainerCompose(modifier: Modifier) {
        // The container id survives recreation so the nav host stays attached to the same view
        val containerId = rememberSaveable { mutableStateOf(View.generateViewId()) }

        return AndroidView(
            factory = { context ->
                FragmentContainerView(context).apply {
                    // The view must carry the saved id so that a restored fragment manager finds
                    // its nav host in this container.
                    id = containerId.value
                }
            },
            modifier = modifier,
            update = {
                if (supportFragmentManager.findFragmentById(containerId.value) == null) {
                    // update can run on every recomposition, and the null check stops it from
                    // replacing an existing nav host, such as one restored after rotation.
                    setUpNavigation(containerId.value)
                }
            }
        )
    }

    private fun setUpNavigation(@IdRes containerId: Int) {
        val navHostFragment = NavHostFragment.create(R.navigation.delete_account_graph)

        // Marking it primary lets the nav host receive back presses that are routed through the
        // fragment manager.
        supportFragmentManager.beginTransaction()
            .replace(containerId, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityBarAppearance()

        setContent {
            FragmentContainerCompose(Modifier.fillMaxSize())
        }
    }
}
