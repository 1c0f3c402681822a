/*
 * Hosts the reward web view navigation graph and passes the launching intent's extras to it as
 * start arguments. Toolbar navigation clicks are forwarded to whichever listener a fragment has
 * registered. While no listener is set, a click does nothing.
 */
package com.teldelor.newmove.rewards.rewardz

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityRewardWebViewBinding
import com.teldelor.newmove.activity.base.BaseActivity

class RewardWebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityRewardWebViewBinding
    /**
     * Set by RewardWebViewFragment in onAttach and cleared in its onDestroy; it holds one listener
     * at a time, so a later registration replaces an earlier one.
     */
    private var onBackClickListener: OnBackClickListener? = null

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackClickListener?.onBackClick()
        }
        binding.toolbar.elevation = 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // The NavHostFragment is found in the layout inflated just above, so this lookup and
        // setGraph have to run after setContentView.
        navHostFragment.navController.setGraph(R.navigation.reward_web_view, intent.extras)
        setupToolbar()
    }

    fun setOnBackClickListener(listener: OnBackClickListener?) {
        onBackClickListener = listener
    }
}
