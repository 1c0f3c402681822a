/*
 * Hosts the link_move_key_in_app navigation graph, seeds it with the launching intent's extras,
 * and shows or hides the toolbar as the current destination changes. The toolbar's navigation icon
 * goes through onBackPressed instead of finishing, so any back handling registered on the activity
 * runs first. Activity results are passed on, with the current fragment list, to
 * dispatchActivityResult.
 */
package com.teldelor.newmove.activity.move_key

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.move5.databinding.ActivityLinkMoveKeyInAppBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LinkMoveKeyInAppActivity : Hilt_LinkMoveKeyInAppActivity() {
    private lateinit var binding: ActivityLinkMoveKeyInAppBinding

    @Inject
    lateinit var networkUtils: NetworkUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMoveKeyInAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController.setGraph(
            R.navigation.link_move_key_in_app,
            intent.extras
        )
        // The listener is added after setGraph; NavController calls a newly added listener at once
        // for the current destination, so the start screen's toolbar state is set right away.
        navHostFragment.navController.addOnDestinationChangedListener(::onDestinationChanged)
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Hide toolbar in these fragments.
        when (destination.id) {
            // The success, member offer and OTP destinations hide the toolbar; every other
            // destination shows it, so leaving one of these three brings the toolbar back.
            R.id.linkMoveKeySuccessFragment,
            R.id.memberOfferFragment,
            R.id.accountIdentifyOTPFragment -> binding.toolbar.visibility = View.GONE
            else -> binding.toolbar.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragments = supportFragmentManager.fragments
        dispatchActivityResult(fragments, requestCode, resultCode, data)
    }

    private fun setupToolbar() {
        if (binding.toolbar != null) {
            binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        }
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }
}
