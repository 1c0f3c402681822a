/*
 * Hosts the wearable selection flow. It inflates its own layout, sets the layout's toolbar as the
 * action bar with a translated title, and starts the wearable_selection graph with the launching
 * intent's extras as start arguments. The home button is sent to back handling.
 */
package com.teldelor.move5.application.ui.wearableselection

import android.os.Bundle
import android.view.MenuItem
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityWearableSelectionBinding
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class WearableSelectionActivity : Hilt_WearableSelectionActivity() {

  private lateinit var binding: ActivityWearableSelectionBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityWearableSelectionBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setupToolbar()

    (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
      .navController
      .setGraph(
        R.navigation.wearable_selection,
        intent.extras
      )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  private fun setupToolbar() {
    binding.toolbar.apply {
      setSupportActionBar(this)
      title = translateOrEmpty(LocalizationKey.SettingChangeTrackerTitle)
    }
  }

  override fun finish() {
    super.finish()
    // Passing zero for both animations closes the activity with no transition.
    overridePendingTransition(0, 0)
  }

  // Don't set it cuz we already handled it in onCreate()
  override fun getToolbarId(): Int = 0
  /**
   * Both ids return 0, so the base class is given no toolbar to set up; setupToolbar has already
   * installed it in onCreate.
   */
  public override fun getToolbarTitleId(): Int = 0
}
