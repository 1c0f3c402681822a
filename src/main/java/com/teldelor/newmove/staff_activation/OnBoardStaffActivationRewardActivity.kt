package com.teldelor.newmove.staff_activation

import android.os.Bundle
import androidx.compose.animation.ExperimentalAnimationApi
import com.teldelor.newmove.staff_activation.fragment.StaffAgentOnBoardingRewardFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen host of the staff/agent on-boarding reward page; the page's close button finishes it.
 */
@ExperimentalAnimationApi
@AndroidEntryPoint
class OnBoardStaffActivationRewardActivity : Hilt_OnBoardStaffActivationRewardActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, StaffAgentOnBoardingRewardFragment())
                .commit()
        }
    }
}
