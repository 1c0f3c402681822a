/*
 * Hosts the change-password screen as a Hilt entry point, inflating the activity_change_pw layout
 * and then applying the shared activity bar appearance when it is created.
 */
package com.teldelor.move5.application.ui.change_password

import android.os.Bundle
import com.teldelor.move.R
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePassswordActivity : Hilt_ChangePassswordActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pw)
        setActivityBarAppearance()
    }

    companion object
}
