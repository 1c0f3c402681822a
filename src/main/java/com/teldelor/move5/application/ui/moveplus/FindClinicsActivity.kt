package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import com.teldelor.move.R
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the find clinics graph (find_clinics_navigation): the clinics map and list and their
 * filter dialogs, which share one FindClinicsViewModel scoped to that graph.
 */
@AndroidEntryPoint
class FindClinicsActivity : Hilt_FindClinicsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_clinics)
        setActivityBarAppearance()
    }
}
