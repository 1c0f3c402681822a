/*
 * Shows the MyHealth lead-gen terms layout edge to edge, makes its toolbar the action bar, and
 * finishes the activity when the toolbar's navigation icon is tapped; it differs from
 * LeadGenTermsActivity only in the layout binding it inflates.
 */
package com.teldelor.newmove.activity.lead_gen

import android.os.Bundle
import android.view.View
import com.teldelor.move5.databinding.ActivityMyHealthLeadGenFormBinding
import com.teldelor.newmove.utility.android.setupEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyHealthLeadGenTermsActivity : Hilt_MyHealthLeadGenTermsActivity() {
    private lateinit var binding: ActivityMyHealthLeadGenFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyHealthLeadGenFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupEdgeToEdge()
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    /**
     * The clicked view is ignored; any tap on the navigation icon simply finishes the activity.
     */
    private fun onNavigationClick(view: View) {
        finish()
    }
}
