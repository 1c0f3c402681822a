/*
 * Shows the screen for a won challenge whose program has exceeded its reward redemption limit. The
 * fragment inflates its own view binding and fills the shared completion layout with a trophy
 * icon, the won title and the exceeded-limit description. It then logs a capped-rewards analytics
 * event. The binding exists only between onCreateView and onDestroyView. bindContent uses safe
 * calls, so it does nothing while the binding is null.
 */
package com.teldelor.newmove.fragment.challenge_completion.exceed_limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.move5.databinding.ChallengeCompletionExceedLimitFragmentBinding
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.challenge.ChallengeManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeCompletionExceedLimitFragment : Hilt_ChallengeCompletionExceedLimitFragment() {

    companion object {
        fun newInstance(modal: ChallengeCompletionModal): ChallengeCompletionExceedLimitFragment {
            val fragment = ChallengeCompletionExceedLimitFragment()
            fragment.arguments = ChallengeCompletionBaseDialogFragment.createArguments(modal)
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: ChallengeCompletionExceedLimitFragmentBinding? = null
    
    /**
     * Injected automatically via @AndroidEntryPoint + @Inject lateinit var
     */
    @Inject
    lateinit var supportHTMLTextManager: SupportHTMLTextManager

    /**
     * Injected automatically via @AndroidEntryPoint + @Inject lateinit var
     */
    @Inject
    lateinit var localizationManager: LocalizationManager

    /**
     * Injected automatically via @AndroidEntryPoint + @Inject lateinit var
     */
    @Inject
    lateinit var appData: AppData

    /**
     * Injected automatically via @AndroidEntryPoint + @Inject lateinit var
     */
    @Inject
    lateinit var challengeManager: ChallengeManager

    private fun bindContent(modal: ChallengeCompletionModal?) {
        binding?.challengeCompletionCommon?.run {
            exploreChallengeText.visibility = View.GONE
            completionCommonEmotionIcon.setImageResource(R.drawable.ic_trophy)
            // Uses the same format as the badge dialog's title. The name is found by the
            // lowercased app language, so "FR" becomes "fr", and it is "" when the language, entry
            // or title is missing.
            supportHTMLTextManager.setHtmlText(
                completionCommonTitleTv, String.format(
                    localizationManager.getLocalized(LocalizationKey.ChallengeCompletionWonTitle),
                    modal?.challengeTranslation?.get(appData.language?.lowercase(Locale.getDefault()))?.title.orEmpty()
                )
            )
            // Assigned as plain text, not through supportHTMLTextManager, so any markup in this
            // localized string is not rendered.
            completionCommonDescriptionTv.text = localizationManager.getLocalized(LocalizationKey.ChallengeCompletionProgramExceededRedemptionLimitDescription)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ChallengeCompletionExceedLimitFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the content and the analytics event below repeat
        // whenever the view is rebuilt, such as on a return from the back stack.
        bindContent(modal)
        val challengeId: String = modal?.challengeId.orEmpty()
        var challengeName = ""
        modal?.challengeTranslation?.let {
            // The analytics name comes from getTranslationContent. It stays empty when the modal
            // or its translation map is null.
            challengeName = challengeManager.getTranslationContent(it).title.orEmpty()
        }
        analyticsManager.trackChallengeWonCappedRewards(challengeId,challengeName)
    }

}
