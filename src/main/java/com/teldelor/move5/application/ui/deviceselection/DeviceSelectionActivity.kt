/*
 * Hosts the device-selection navigation flow. onCreate inflates the layout, installs the bound
 * toolbar as the action bar with a translated title, and loads the device_selection graph into the
 * fragment container, with the launching intent's extras as start arguments. It then records an
 * analytics event. Activity results are handed on to the attached fragments, and the toolbar's Up
 * button acts like Back.
 */
package com.teldelor.move5.application.ui.deviceselection

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityDeviceSelectionBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class DeviceSelectionActivity : Hilt_DeviceSelectionActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: ActivityDeviceSelectionBinding

    /**
     * Both ids are 0; the toolbar used here comes from the binding in setupToolbar instead.
     */
    override fun getToolbarId(): Int = 0

    override fun getToolbarTitleId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // This works only after setContentView, since the container lives in the inflated layout;
        // if it is missing or not a NavHostFragment, the cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

        navHostFragment.navController.setGraph(R.navigation.device_selection, intent.extras)

        analyticsManager.trackSetUpDeviceSettings()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(binding.toolbar)
        toolbar.title = translateOrEmpty(LocalizationKey.SettingChangeTrackerTitle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("[onActivityResult][resultCode]:$resultCode")

        // Passes the current fragment list, which may be empty, to dispatchActivityResult together
        // with the original request code, result code and data.
        supportFragmentManager.fragments.let {
            dispatchActivityResult(it, requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
