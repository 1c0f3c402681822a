/*
 * Hosts badge detail by inflating its binding and loading the badge_detail graph into the fragment
 * container. The launching intent's extras are handed to the graph as start arguments.
 */
package com.teldelor.newmove.activity.badge_detail

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityBadgeDetailBinding
import com.teldelor.newmove.activity.DetailActivity

class BadgeDetailActivity : DetailActivity() {
    private lateinit var binding: ActivityBadgeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityBadgeDetailBinding.inflate(layoutInflater).let {
            binding = it
            setContentView(it.root)
        }

        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // The extras bundle is passed unchanged, so the start destination sees exactly the keys
        // the caller supplied.
        fragment.navController.setGraph(R.navigation.badge_detail, intent.extras)
    }
}
