/*
 * Shows a dialog with a localised title, message and confirm button. Pressing the button stores
 * the period given to newInstance into AppCache as the shown goal trophy period, then closes the
 * dialog. newInstance puts the period in the argument bundle and onViewCreated reads it back into
 * nextPeriod. The view binding is set in onCreateView, cleared in onDestroyView, and read only
 * through safe calls.
 */
package com.teldelor.newmove.fragment.goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move5.databinding.FragmentGoalRollOverBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.android.setDialogFragmentBarAppearance

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class GoalRollOverDialogFragment : Hilt_GoalRollOverDialogFragment() {

    /**
     * Stays -1 when no argument is present, and -1 is then the value written to AppCache on
     * confirm.
     */
    private var nextPeriod: Int = -1

    private var binding: FragmentGoalRollOverBinding? = null

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    companion object {
        fun newInstance(nextPeriod: Int): GoalRollOverDialogFragment {
            val fragment = GoalRollOverDialogFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_NEXT_PERIOD_KEY, nextPeriod)
            fragment.arguments = bundle
            return fragment
        }
        private const val BUNDLE_NEXT_PERIOD_KEY = "bundle_next_period_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.GoalRollOverDialogStyle)
        // Back presses and outside taps do not close it, so the button is the only way the user
        // can leave.
        isCancelable = false

        // onCreate also runs when the fragment is recreated, so the popup can be tracked more than
        // once for one showing.
        analyticsManager.trackAnniversaryPopup()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGoalRollOverBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogFragmentBarAppearance()

        arguments?.let {
            // Falls back to the current value, -1, if the bundle has no such key.
            nextPeriod = it.getInt(BUNDLE_NEXT_PERIOD_KEY, nextPeriod)
        }

        binding?.titleTextView?.text = localizationManager.getLocalized(LocalizationKey.RolloverDialogTitle)
        binding?.messageTextView?.text = localizationManager.getLocalized(LocalizationKey.RolloverDialogMessage)
        binding?.dialogButton?.text = localizationManager.getLocalized(LocalizationKey.RolloverDialogConfirmButton)

        binding?.dialogButton?.setOnClickListener { onDismissClick(it) }
    }

    private fun onDismissClick(view: View) {
        Timber.d(
            "User dismiss Goal roll over dialog --> set trophy period %d to app cache",
            nextPeriod
        )
        // Saved before dismiss, so the period is recorded whether or not anything runs after the
        // dialog closes.
        appCache.shownGoalTrophyPeriod = nextPeriod
        dismiss()
    }
}
