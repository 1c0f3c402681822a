/*
 * Hosts the account-merge navigation flow and picks its first screen at launch. onCreate inflates
 * the account_merge_flow graph, replaces its start destination with the page the injected use case
 * reports, and then installs the graph on the host's controller. Back presses are swallowed, so
 * the back button cannot leave the flow.
 */
package com.teldelor.newmove.account_merge

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountMergeActivity : Hilt_AccountMergeActivity() {

    @Inject
    lateinit var checkAccountMergeUseCase: CheckAccountMergeUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_merge)

        setActivityBarAppearance()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val graphInflater = navHostFragment.navController.navInflater
        val graph = graphInflater.inflate(R.navigation.account_merge_flow)

        // The when must cover every LandingPage value, so any new value has to be mapped here
        // before the code compiles.
        val startDestination = when (checkAccountMergeUseCase.landingPage) {
            CheckAccountMergeUseCase.LandingPage.PAGE_INFO -> R.id.accountMergeInfoFragment
            CheckAccountMergeUseCase.LandingPage.PAGE_PASSWORD -> R.id.changePasswordFragment
        }

        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates straight to its start.
        graph.setStartDestination(startDestination)
        navHostFragment.navController.graph = graph
    }

    /**
     * Because super is not called, a system back press has no effect while this activity is shown.
     */
    override fun onBackPressed() {
        // Do nothing
    }
}
