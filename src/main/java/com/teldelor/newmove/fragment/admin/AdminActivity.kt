/*
 * Hosts the admin layout and, when the user goes back, asks the injected view model to change
 * language before the normal back handling. A successful load is broadcast through the injected
 * config change manager.
 */
package com.teldelor.newmove.fragment.admin

import android.os.Bundle
import com.teldelor.move.R
import com.teldelor.newmove.fragment.admin.model.AdminViewModel
import com.teldelor.newmove.tool.base.ConfigChangeManager
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdminActivity : Hilt_AdminActivity() {
    @Inject
    lateinit var adminPageModel: AdminViewModel
    @Inject
    lateinit var configChangeManager: ConfigChangeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin)

        setActivityBarAppearance()
    }

    override fun onBackPressed() {
        // Back navigation goes on once changeLanguage returns, whatever the listener later
        // reports. onError emits nothing.
        adminPageModel.changeLanguage(this, object : ConfigRepository.OnLoadConfigListener {
            override fun onSuccess() {
                configChangeManager.emitConfigChange()
            }

            override fun onError() {

            }
        })
        super.onBackPressed()
    }
}
