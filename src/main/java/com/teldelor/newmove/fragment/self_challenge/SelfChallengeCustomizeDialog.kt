/*
 * Collects a numeric target for a self set challenge, keeps it within the view model's minimum and
 * maximum, and submits it as a new setup or a reset. An input filter drops any edit whose parsed
 * value would exceed the maximum. A text watcher regroups the digits on each change and toggles
 * the error views and the submit button against the minimum. On submit, the request goes to
 * moveServiceManager; a success publishes on the flow-scoped setup event view model and dismisses
 * the dialog. Subscriptions are kept in disposables, which is cleared in onDestroy.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.teldelor.move.R
import com.teldelor.move.app.model.Status
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.databinding.DialogSelfChallengeCustomizeBinding
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHeaderInfoIcon
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.external.api.facade.model.SetupSelfSetRequest
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeCustomizeViewModel
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupEventViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.setSafeClickListener
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

// Dialog where the user enters a customized self set target and starts the challenge
@AndroidEntryPoint
class SelfChallengeCustomizeDialog : Hilt_SelfChallengeCustomizeDialog() {

    @Inject
    lateinit var moveServiceManager: MoveServiceManager

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var numberFormatter: NumberFormatter

    /**
     * Assigned in onCreateView; every later access in onViewCreated and in the listeners relies on
     * that having run first.
     */
    lateinit var binding: DialogSelfChallengeCustomizeBinding

    /**
     * resetId decides the submit call: empty means a fresh setup, anything else resets the
     * challenge with that id.
     */
    private val args: SelfChallengeCustomizeDialogArgs by navArgs()
    /**
     * Holds the submit subscriptions. They are cleared in onDestroy rather than onDestroyView, so
     * a request in flight keeps running until the fragment itself is destroyed.
     */
    private val disposables = CompositeDisposable()

    // Shared View Model with other fragments belong to Self Set Challenge Setup Flow
    private val setupEventViewModel: SelfChallengeSetupEventViewModel by navGraphViewModels(R.id.setupSelfSetFlow) {
        defaultViewModelProviderFactory
    }
    /**
     * Scoped to this dialog only, unlike setupEventViewModel. It supplies the minimum and maximum
     * targets and the period days used below.
     */
    val viewModel: SelfChallengeCustomizeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_self_challenge_customize, container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel

        // Header with a close action and an info icon
        binding.toolbar.setContent {
            MaterialTheme {
                MoveHeader(
                    title = LocalizationKey.SelfSetChallengeSetupPageTitle.translateOrEmpty(),
                    navIcon = NavIcon.CLOSE,
                    onClick = { dismiss() }
                ) {
                    MoveHeaderInfoIcon {
                        findNavController().navigate(SelfChallengeCustomizeDialogDirections.toInfoDialog())
                    }
                }
            }
        }

        // Submit Self-Set Challenge with determined date range and user input target
        binding.submitBtn.setSafeClickListener {
            // If user hasn't input any text, the number will become minimum target;
            // otherwise user input target value
            val target = run {
                // An empty field submits getMinTargetInt(). Otherwise the comma-grouped text is parsed
                // back to an Int, for example "12,500" to 12500.
                if (binding.targetEditText.text.toString().isEmpty()) viewModel.getMinTargetInt() else numberFormatter.parseFormattedInt(
                    binding.targetEditText.text.toString()
                )
            }
            Timber.d("Submit: $target")
            // The request combines the target, the view model's period days and a literal false
            // third argument.
            val request = SetupSelfSetRequest(target, viewModel.getPeriodDay(), false)

            val setupCall =
                if (args.resetId.isEmpty()) moveServiceManager.setupSelfSetChallenge(request)
                else moveServiceManager.resetSelfSetChallenge(args.resetId, request)

            // doOnEvent fires on both success and error. It is placed before doOnSuccess, so the
            // progress dialog is dismissed even when an ERROR status is turned into a failure
            // below.
            disposables.add(setupCall.doOnSubscribe {
                progressDialogManager.show(childFragmentManager)
            }.doOnEvent { _, _ ->
                progressDialogManager.dismiss()
            }.doOnSuccess {
                // A response whose status is ERROR is thrown as an exception carrying its message.
                // RxJava then routes it to the error consumer, which shows the error dialog,
                // instead of the success path.
                if (it.status == Status.ERROR) throw Exception(it.message)
            }.subscribe({
                Timber.d("Setup Success: $it")
                // Notify other fragments of the setup flow
                setupEventViewModel.setupEvent.onNext(true)
                // Then dismiss current dialog
                dismiss()
            }, {
                errorDialogManager.show(childFragmentManager, it)
            }))
            // Tracked on every click as soon as the call is subscribed, whatever the outcome turns
            // out to be.
            analyticsManager.trackTargetSelectedCustomize()
        }

        // To make sure users input no more than the maximum target
        binding.targetEditText.filters = arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Rebuilds the text as it would read after this edit: dest before dstart, then the
                // inserted source range, then dest from dend onward. For example, typing "5" at
                // the end of "1,20" gives "1,205", which parses to 1205.
                val newText = "${dest.subSequence(0, dstart)}${
                    source.subSequence(
                        start, end
                    )
                }${dest.subSequence(dend, dest.length)}"
                val newTarget = numberFormatter.parseFormattedInt(newText)
                // Returning null accepts the edit unchanged, while "" discards the inserted
                // characters. Deletions insert nothing, so they only lower the value and pass this
                // check.
                return if (newTarget <= viewModel.getMaxTargetInt()) null else ""
            }
        })

        binding.targetEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A cleared field is valid because submit falls back to the minimum target, so the
                // error is hidden and submit stays enabled.
                if (s.isNullOrEmpty()) {
                    binding.errorIcon.visibility = View.INVISIBLE
                    binding.errorText.visibility = View.INVISIBLE
                    binding.submitBtn.isEnabled = true
                    return
                }

                // Remove listener here to avoid it triggers itself recursively
                binding.targetEditText.removeTextChangedListener(this)

                // A lone "0" is wiped, so the field never starts with a zero.
                if (s.toString() == "0") {
                    binding.targetEditText.setText("")
                } else {
                    // Format input string to number with "," separation
                    val target = numberFormatter.parseFormattedInt(s.toString())
                    val formattedString = numberFormatter.formatNumber(target)

                    // For example, with a minimum of 5000, the input "4999" is shown as "4,999"
                    // along with the error, and submit is disabled.
                    if (target < viewModel.getMinTargetInt()) {
                        binding.errorIcon.visibility = View.VISIBLE
                        binding.errorText.visibility = View.VISIBLE
                        binding.submitBtn.isEnabled = false
                    } else {
                        binding.errorIcon.visibility = View.INVISIBLE
                        binding.errorText.visibility = View.INVISIBLE
                        binding.submitBtn.isEnabled = true
                    }
                    // Replacing the text with the grouped form moves the caret, so it is put back
                    // at the end. After a mid-text edit, the caret therefore jumps to the end.
                    binding.targetEditText.setText(formattedString)
                    binding.targetEditText.setSelection(formattedString.length)
                }

                // Restore the listener
                binding.targetEditText.addTextChangedListener(this)
            }
        })

        // Tracked once each time the view is created.
        analyticsManager.trackCustomizeTarget()
    }
}
