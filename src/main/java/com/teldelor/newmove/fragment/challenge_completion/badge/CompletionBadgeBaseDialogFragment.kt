/*
 * Shows the challenge-completion badge card. Once the view is inflated, it fills the labels from
 * the localization manager and asks the view model to turn the inherited user reward into a title
 * and an image URL. It then loads that image or a fallback and reports the won badge to analytics.
 * The binding exists only between onCreateView and onDestroyView, and populateViews depends on it
 * having been set first.
 */
package com.teldelor.newmove.fragment.challenge_completion.badge

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentChallengeCompletionBadgeBinding
import com.teldelor.newmove.fragment.challenge_completion.ConfettiDialogFragment
import com.teldelor.newmove.fragment.model.OnBoardingReward
import com.teldelor.newmove.tool.challenge.ChallengeManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import androidx.fragment.app.viewModels
import javax.inject.Inject
import timber.log.Timber

abstract class CompletionBadgeBaseDialogFragment : ConfettiDialogFragment() {

    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    lateinit var challengeManager: ChallengeManager

    /**
     * Non-null only from onCreateView until onDestroyView; every access goes through ?. so calls
     * made after the view is gone do nothing.
     */
    protected var binding: FragmentChallengeCompletionBadgeBinding? = null

    protected val completionBadgeBaseDialogModel: CompletionBadgeBaseDialogModel by viewModels()

    private fun populateViews() {
        binding?.completionBadgeCardTitleTv?.text =
                localizationManager.getLocalized(LocalizationKey.ChallengeCompletionBadgeTitleLabel)
        binding?.seeDetailSection?.completionSeeDetailTv?.text =
                localizationManager.getLocalized(LocalizationKey.ChallengeCompletionDetailLabel)
        // With no reward, only the two static labels are filled and no analytics event is sent.
        userReward?.let {
            val onBoardingReward: OnBoardingReward = completionBadgeBaseDialogModel.createOnBoardingReward(it)

            binding?.completionBadgeCardNameTv?.text = onBoardingReward.title
            Timber.d("onBoardingReward.badgeImageUrl %s", onBoardingReward.badgeImageUrl)
            val currentContext = context
            // Glide needs a non-null context, so an empty or null URL or a detached fragment shows
            // the bundled not-found drawable instead.
            if (!TextUtils.isEmpty(onBoardingReward.badgeImageUrl) && currentContext != null) {
                binding?.completionBadgeImage?.let { image ->
                    Glide.with(currentContext).load(onBoardingReward.badgeImageUrl)
                            .into(image)
                }
            } else {
                binding?.completionBadgeImage?.setImageResource(R.drawable.image_not_found)
            }

            // A missing title, challenge id or translation each becomes an empty string, so the
            // tracking call always receives three non-null values.
            val trackTitle = onBoardingReward.title ?: ""
            val trackChallengeId = modal?.challengeId ?: ""
            val trackChallengeType = modal?.challengeTranslation?.let { translation ->
                challengeManager.getTranslationContent(translation).title
            } ?: ""
            analyticsManager.trackChallengeWonBadge(trackTitle, trackChallengeId, trackChallengeType)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChallengeCompletionBadgeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the inflated view hierarchy while the fragment instance
        // itself may still be kept.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView so the labels and image are set only after the
        // binding has been assigned.
        populateViews()
    }
}
