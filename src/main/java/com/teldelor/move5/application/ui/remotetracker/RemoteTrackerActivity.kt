/*
 * Hosts the remote tracker flow the same way as the PDF viewer. After inflating the shared nav
 * host layout, it starts the remote_tracker graph with the intent's extras as its start arguments.
 * Unlike PdfViewActivity, it returns 0 for both toolbar ids instead of view ids from the layout.
 */
package com.teldelor.move5.application.ui.remotetracker

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityGenericNavHostBinding
import com.teldelor.newmove.activity.base.BaseActivity

@StabilityInferred(parameters = 0)
class RemoteTrackerActivity : BaseActivity() {

    private lateinit var binding: ActivityGenericNavHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenericNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController.setGraph(
            R.navigation.remote_tracker,this.intent.extras
        )
    }

    override fun getToolbarId(): Int {
        return 0
    }

    override fun getToolbarTitleId(): Int {
        return 0
    }
}
