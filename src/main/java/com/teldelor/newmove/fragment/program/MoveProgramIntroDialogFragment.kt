/*
 * Shows a program information dialog. Its texts, promotion section and level rows come from
 * localisation keys and the view model, and its buttons lead either to a lead-gen web form or to
 * linking a move key. Callers build it through newInstance, which puts a page type and an entry
 * point into the arguments. onViewCreated reads the entry point, and each onResume reads the page
 * type again to decide whether to close, which buttons to show and which analytics event to send.
 * Both button paths first check the cached user's email verification; if it fails, they open email
 * verification and close the dialog.
 */
package com.teldelor.newmove.fragment.program

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailActivity
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailFragmentArgs
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.move5.databinding.FragmentMoveProgramIntroDialogBinding
import com.teldelor.newmove.activity.lead_gen.LeadGenWebViewActivity
import com.teldelor.newmove.activity.move_key.LinkMoveKeyInAppActivity
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyInAppFragmentArgs
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Hilt injects appCache and analyticsManager. The binding exists only between onCreateView and
 * onDestroyView, so all view access uses safe calls, which do nothing once the view is gone.
 */
@AndroidEntryPoint
class MoveProgramIntroDialogFragment : Hilt_MoveProgramIntroDialogFragment() {

    private var binding: FragmentMoveProgramIntroDialogBinding? = null
    /**
     * Set in onViewCreated, which runs before the first onResume, so the analytics branches there
     * can use it. It stays null only when there are no arguments; with arguments but no key,
     * getInt gives 0, which matches no branch.
     */
    private var entryPoint: Int? = null

    /**
     * Scoped to this fragment, so it keeps its state across view recreation and is exposed
     * read-only through viewModel.
     */
    private val viewModelDelegate: MoveProgramIntroDialogViewModel by viewModels()
    val viewModel: MoveProgramIntroDialogViewModel
        get() = viewModelDelegate

    /**
     * Disposed in onDestroy rather than onDestroyView, so anything added lives until the fragment
     * itself is destroyed.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoveProgramIntroDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy after destruction; later binding accesses become no-ops
        // instead of touching stale views.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Read again on every resume, so the dismiss check and button states follow the view
        // model's current answers after the user comes back from any screen launched here.
        val pageType = arguments?.getInt("INTENT_PAGE_TYPE_KEY")
        // Page type 2 closes itself once the view model no longer needs the dialog
        if (pageType == 2 && viewModel.isNeedDismissDialog()) {
            dismiss()
        } else {
            updateButtonVisibility()
            // Analytics fire only for entry point 2. Page type 2 records the lead-gen view, and
            // every other page type records the program info view.
            when (entryPoint) {
                2 -> {
                    if (pageType == 2) {
                        analyticsManager.trackLeadGen()
                    } else {
                        analyticsManager.trackProgramInfo()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        bindTexts()
        setupClickListeners()
        entryPoint = arguments?.getInt("LINK_MOVE_KEY_IN_APP_ENTRY_POINT_KEY")
    }

    /**
     * Only page type 2 can show buttons. For example, if both lead-gen and activation are needed,
     * find out more and the secondary account button show. With activation only, the primary
     * button shows alone. With lead-gen only, just find out more shows.
     */
    private fun updateButtonVisibility() {
        when (arguments?.getInt("INTENT_PAGE_TYPE_KEY")) {
            2 -> {
                if (viewModel.isNeedLeadGenButton()) {
                    binding?.findOutMoreBtn?.visibility = View.VISIBLE
                } else {
                    binding?.findOutMoreBtn?.visibility = View.GONE
                }
                if (viewModel.isNeedActivationButton() && viewModel.isNeedLeadGenButton()) {
                    binding?.haveAccountPrimaryBtn?.visibility = View.GONE
                    binding?.haveAccountSecondaryBtn?.visibility = View.VISIBLE
                } else if (viewModel.isNeedActivationButton() && !viewModel.isNeedLeadGenButton()) {
                    binding?.haveAccountPrimaryBtn?.visibility = View.VISIBLE
                    binding?.haveAccountSecondaryBtn?.visibility = View.GONE
                } else {
                    binding?.haveAccountPrimaryBtn?.visibility = View.GONE
                    binding?.haveAccountSecondaryBtn?.visibility = View.GONE
                }
            }
            else -> {
                binding?.findOutMoreBtn?.visibility = View.GONE
                binding?.haveAccountPrimaryBtn?.visibility = View.GONE
                binding?.haveAccountSecondaryBtn?.visibility = View.GONE
            }
        }
    }

    private fun setupToolbar() {
        binding?.progressDialogToolbar?.setNavigationOnClickListener {
            dismiss()
        }
        // The ?: "" keeps the title non-null even if the translation lookup returns null.
        binding?.progressDialogToolbar?.title = translateOrEmpty(LocalizationKey.ProgramDetailTitle) ?: ""
    }

    private fun bindTexts() {
        binding?.introTitleTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailIntroTitle)
        binding?.introDescTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailIntroDesc)
        // The promotion block gets its texts and becomes visible only when the view model asks for
        // double cash; otherwise the whole container is hidden.
        if (viewModel.isShowDoubleCash()) {
            binding?.newPromoSectionTitleTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailRewardRequirementNewPromotionTitle)
            binding?.newPromoTitleTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailRewardRequirementDoubleCashTitle)
            binding?.newPromoDescTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailRewardRequirementDoubleCashDesc)
            binding?.newPromoSectionContainer?.isVisible = true
        } else {
            binding?.newPromoSectionContainer?.isVisible = false
        }
        binding?.howSectionTitleTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailHowItWorkSectionTitle)
        binding?.howTitleTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailHowItWorkTitle)
        binding?.howDescTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailHowItWorkDesc)
        binding?.rewardSectionTitleTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailRewardRequirementSectionTitle)
        binding?.findOutMoreBtn?.text = translateOrEmpty(LocalizationKey.ProgramDetailMoreButton)
        binding?.haveAccountPrimaryBtn?.text = translateOrEmpty(LocalizationKey.ProgramDetailAlreadyHaveAccount)
        // The secondary button wraps the same translation in <u> tags, unlike the primary button's
        // plain text.
        binding?.haveAccountSecondaryBtn?.text = "<u>${translateOrEmpty(LocalizationKey.ProgramDetailAlreadyHaveAccount)}</u>"
        binding?.level1StartingTitleTextView?.text = translateOrEmpty(LocalizationKey.ProgramDetailRewardRequirementLevel0Title)
        binding?.level1TitleTextView?.text = viewModel.getMoveProgramLevel1DiscountStr()
        // Each level description fills its translated template with that level's step text from
        // the view model; a null translation becomes an empty template, giving an empty string.
        binding?.level1DescTextView?.text = String.format(translateOrEmpty(LocalizationKey.ProgramDetailRewardRequirementLevel1Desc) ?: "", viewModel.getLevelStepText(1))
        binding?.level2TitleTextView?.text = viewModel.getMoveProgramLevel2DiscountStr()
        binding?.level2DescTextView?.text = String.format(translateOrEmpty(LocalizationKey.ProgramDetailRewardRequirementLevel2Desc) ?: "", viewModel.getLevelStepText(2))
        // The level 3 rows are filled and made visible only when the view model asks for them;
        // this method never hides them.
        if (viewModel.isShowLevel3Info()) {
            binding?.level3TitleTextView?.text = viewModel.getMoveProgramLevel3DiscountStr()
            binding?.level3DescTextView?.text = String.format(translateOrEmpty(LocalizationKey.ProgramDetailRewardRequirementLevel3Desc) ?: "", viewModel.getLevelStepText(3))
            binding?.level3Group?.isVisible = true
        }
    }

    private fun setupClickListeners() {
        binding?.findOutMoreBtn?.setOnClickListener {
            // Unverified users cannot reach the lead-gen form; they are sent to email verification
            // instead.
            if (isEmailVerified()) {
                activity?.let {
                    // Started from the host activity, so the result for request code 1002 arrives
                    // in that activity, not in this fragment.
                    it.startActivityForResult(
                        Intent(it, LeadGenWebViewActivity::class.java).apply {
                            putExtras(WebViewFragmentArgs(viewModel.getLeadGenFormUrl()).toBundle())
                        },
                        1002
                    )
                    // Must run right after startActivityForResult so the new screen slides up over
                    // the current one.
                    it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    // Entry point 2 logs the lead-gen find-out-more event and entry point 3 the
                    // plain one; any other value logs nothing.
                    when (entryPoint) {
                        2 -> {
                            analyticsManager.trackLeadGenFindOutMore()
                        }
                        3 -> {
                            analyticsManager.trackFindOutMore()
                        }
                    }
                }
            } else {
                // The verification screen is started from the host activity with request code 11,
                // and the dialog closes, so the activity handles what follows.
                val intent = Intent(context, VerifyEmailActivity::class.java)
                val input = VerifyEmailFragmentArgs(entryPoint = "SettingsFragment")
                intent.putExtras(input.toBundle())
                requireActivity().startActivityForResult(
                    intent,
                    11
                )
                dismiss()
            }
        }

        binding?.haveAccountPrimaryBtn?.setOnClickListener {
            openLinkMoveKey()
        }

        binding?.haveAccountSecondaryBtn?.setOnClickListener {
            openLinkMoveKey()
        }
    }

    private fun isEmailVerified(): Boolean {
        // A missing cached user model counts as unverified, which sends both button paths to email
        // verification.
        return appCache.newUserModel?.isEmailVerified ?: false
    }

    private fun openLinkMoveKey() {
        if (isEmailVerified()) {
            activity?.let {
                it.startActivityForResult(
                    Intent(it, LinkMoveKeyInAppActivity::class.java).apply {
                        // Falls back to entry point 2 only when entryPoint is null, that is, when
                        // the fragment had no arguments.
                        putExtras(LinkMoveKeyInAppFragmentArgs(entryPoint ?: 2).toBundle())
                    },
                    9293
                )
                it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                // Entry point 2 logs the lead-gen move-key event and entry point 3 the
                // already-have-account event.
                when (entryPoint) {
                    2 -> {
                        analyticsManager.trackLeadGenHasMoveKey()
                    }
                    3 -> {
                        analyticsManager.trackAlreadyHaveAccount()
                    }
                }
            }
        } else {
            val intent = Intent(context, VerifyEmailActivity::class.java)
            val input = VerifyEmailFragmentArgs(entryPoint = "SettingsFragment")
            intent.putExtras(input.toBundle())
            requireActivity().startActivityForResult(
                intent,
                11
            )
            dismiss()
        }
    }

    companion object {
        /**
         * The only shown way to set the arguments. Both values go into the bundle so they survive
         * fragment recreation; the page type drives dismissal and button visibility, and the entry
         * point drives analytics and the move-key arguments.
         */
        fun newInstance(pageType: Int, entryPoint: Int): MoveProgramIntroDialogFragment {
            return MoveProgramIntroDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("INTENT_PAGE_TYPE_KEY", pageType)
                    putInt("LINK_MOVE_KEY_IN_APP_ENTRY_POINT_KEY", entryPoint)
                }
            }
        }
    }
}
