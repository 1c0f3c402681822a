/*
 * Hosts a navigation graph for the lead-gen web view and passes the launching intent's extras in
 * as the graph's arguments. Before the graph is set, an injected NetworkUtils check shows a
 * blocking dialog when the device is offline. The dialog's only button closes the activity, and
 * the graph is still set underneath it. Activity results that arrive here are passed on, with the
 * current fragment list, to dispatchActivityResult. The toolbar's navigation icon finishes the
 * activity directly.
 */
package com.teldelor.newmove.activity.lead_gen

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.move5.databinding.ActivityLeadGenWebviewBinding
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LeadGenWebViewActivity : Hilt_LeadGenWebViewActivity() {
    private lateinit var binding: ActivityLeadGenWebviewBinding

    @Inject
    lateinit var networkUtils: NetworkUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeadGenWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        showNoConnectionDialog()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // The cast assumes the layout's fragmentContainer is a NavHostFragment, and the extras
        // bundle becomes the start destination's arguments.
        navHostFragment.navController.setGraph(R.navigation.lead_gen_web_view, intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragments = supportFragmentManager.fragments
        dispatchActivityResult(fragments, requestCode, resultCode, data)
    }

    private fun showNoConnectionDialog() {
        if (!networkUtils.isConnected()) {
            // The dialog can't be cancelled, so back presses and outside taps do nothing; tapping
            // OK is the only way out, and it finishes the activity.
            AlertDialog.Builder(this)
                .setTitle(LocalizationKey.InformationLabel.translateOrEmpty())
                .setMessage(LocalizationKey.ErrorMessageConnection.translateOrEmpty())
                .setCancelable(false)
                .setPositiveButton(
                    LocalizationKey.OkLabel.translateOrEmpty(),
                    ::onDialogOkClicked
                )
                .show()
        }
    }

    private fun onDialogOkClicked(
        dialog: DialogInterface,
        @Suppress("UNUSED_PARAMETER")
        which: Int
    ) {
        finish()
    }

    private fun setupToolbar() {
        // Only the navigation click is wired here; unlike the terms screens, this toolbar is not
        // set as the action bar.
        if (binding.toolbar != null) {
            binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }
}
