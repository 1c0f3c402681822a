/*
 * Hosts the step-count tracker setup flow inside a NavHostFragment. The setup_tracker graph starts
 * with the launching intent's extras as its arguments. Activity results that reach this activity
 * are passed on, with the list of fragments currently attached, to dispatchActivityResult. The
 * toolbar's Up arrow acts as a back press.
 */
package com.teldelor.newmove.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivitySetupTrackerBinding
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint

/**
 * Step count tracker setup
 */
@AndroidEntryPoint
class SetupTrackerActivity : Hilt_SetupTrackerActivity() {

    private lateinit var binding: ActivitySetupTrackerBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This list covers only fragments attached directly to this activity's fragment manager,
        // such as the NavHostFragment, not their child fragments.
        val fragmentList = supportFragmentManager.fragments
        dispatchActivityResult(fragmentList, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = translateOrEmpty(LocalizationKey.NewDashboardConnectStepTrackerButton)

        val navigationHost = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // The cast throws if fragmentContainer is missing or is not a NavHostFragment.
        val navController = (navigationHost as NavHostFragment).navController

        // Extras may be null, in which case the start destination gets no arguments.
        navController.setGraph(R.navigation.setup_tracker, intent.extras)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
