/*
 * Shows a two-page pager under a Compose header whose close icon calls dismiss(). Page 0 is streak
 * info and page 1 is reward info, and selecting a page sends the matching analytics event. The
 * binding is created in onCreateView, filled in onViewCreated and cleared in onDestroyView, so it
 * exists only while the view does.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentSelfChallengeInfoParentDialogBinding
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfChallengeInfoParentDialogFragment : Hilt_SelfChallengeInfoParentDialogFragment() {
    /**
     * Nullable so onDestroyView can drop the view hierarchy; every use goes through ?. so a call
     * after the view is gone does nothing.
     */
    private var binding: FragmentSelfChallengeInfoParentDialogBinding? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_self_challenge_info_parent_dialog, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.composeView?.setContent {
            MaterialTheme {
                MoveHeader(
                    title = translateOrEmpty(LocalizationKey.SelfSetChallengeInfoPageTitle),
                    navIcon = NavIcon.CLOSE,
                    onClick = { dismiss() })
            }
        }

        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // ties them to this fragment's lifecycle.
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {

            // Must match the cases in createFragment; positions 0 and 1 are the only ones handled,
            // and any other index falls back to the streak page.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> SelfChallengeStreakInfoFragment()
                    1 -> SelfChallengeRewardInfoFragment()
                    else -> SelfChallengeStreakInfoFragment()
                }
            }
        }

        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Position 0 tracks the streak info page and 1 tracks the tier info page; any other
            // position tracks nothing.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> analyticsManager.trackStreakInfoPage()
                    1 -> analyticsManager.trackTierInfoPage()
                }
            }
        })
    }
}
