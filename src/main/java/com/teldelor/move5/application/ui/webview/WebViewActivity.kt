/*
 * Hosts the web view navigation graph and passes the launching intent's extras to its start
 * destination as arguments. When there is no network connection, it shows a dialog whose only
 * button closes the activity. Activity results are forwarded to the fragments it holds.
 */
package com.teldelor.move5.application.ui.webview

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var networkUtils: NetworkUtils

    override fun getToolbarId(): Int = R.id.toolbar

    override fun getToolbarTitleId(): Int = R.id.toolbar_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // The graph is set before the connectivity check, so the start destination is created even
        // when the dialog is shown.
        navHostFragment.navController.setGraph(R.navigation.web_view_navigation, intent.extras)
        if (!networkUtils.isConnected) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(localizationManager.getLocalized(LocalizationKey.InformationLabel))
            builder.setMessage(localizationManager.getLocalized(LocalizationKey.ErrorMessageConnection))
            // The dialog can't be cancelled, so the OK button is the only way out, and it closes
            // the activity.
            builder.setCancelable(false)
            builder.setPositiveButton(localizationManager.getLocalized(LocalizationKey.OkLabel)) { dialog, which ->
                finish()
            }
            builder.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handed to dispatchActivityResult together with the current fragment list,
        // so hosted fragments can react to it.
        val fragmentList = supportFragmentManager.fragments
        dispatchActivityResult(fragmentList, requestCode, resultCode, data)
    }

}
