/*
 * Shows the badge list by loading the badge_list graph into the fragment container. The launching
 * intent's extras become the start destination's arguments, and the toolbar's navigation icon acts
 * as a back press.
 */
package com.teldelor.newmove.activity.badge

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityBadgeListBinding
import com.teldelor.newmove.activity.base.BaseActivity

class BadgeListActivity : BaseActivity() {
    private lateinit var binding: ActivityBadgeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityBadgeListBinding.inflate(layoutInflater).let {
            binding = it
            setContentView(it.root)
        }

        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // Passing intent.extras lets the start destination read whatever the caller put on the
        // intent; with no extras it gets null arguments.
        fragment.navController.setGraph(R.navigation.badge_list, intent.extras)
        setupNavigationClick()
    }

    private fun setupNavigationClick() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
