/*
 * Hosts the staff-or-agent verification flow. It reads the activity's navigation arguments, turns
 * them back into a Bundle and passes them to the NavHostFragment as the start arguments of its
 * graph.
 */
package com.teldelor.newmove.activity.verify_staff_or_agent

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.teldelor.move.R
import com.teldelor.newmove.utility.android.setupEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyStaffOrAgentActivity : Hilt_VerifyStaffOrAgentActivity() {

    val args by navArgs<VerifyStaffOrAgentActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_staff_or_agent)
        setupEdgeToEdge()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController

        // The graph is set in code, not XML, so the start destination gets args.toBundle().
        // Reading args here runs fromBundle, which throws if the launching intent lacks the role.
        navController.setGraph(
            R.navigation.verify_staff_or_email_navigation,
            args.toBundle()
        )
    }
}
