/*
 * Runs a screen where the user enters a move key and date of birth, accepts two terms and then
 * activates the account, either directly or through an OTP identify step. The injected view
 * produces Rx event streams, and the fragment subscribes to them in setupViewEvents, copying each
 * input into the view model and refreshing the activate button from the model's enabled flag. A
 * description click runs a validation flow; its result decides between direct activation and
 * navigation to the OTP screen. Both flows collect view-model flows in the view lifecycle scope.
 * The view-event subscriptions are cleared when the view is destroyed.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.move.data.AppData
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.facade.model.MoveValidationResponse
import com.teldelor.newmove.external.api.facade.model.PolicyCheckResult
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.dialog.MoveDatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Deprecated("")
@AndroidEntryPoint
open class LinkMoveKeyFragment : Hilt_LinkMoveKeyFragment() {

    companion object {}

    @Inject
    lateinit var linkMoveKeyView: LinkMoveKeyView
    /**
     * Scoped to the fragment, so it outlives view recreation and keeps the typed key, date and
     * checkbox state that the button rule reads.
     */
    private val linkMoveKeyModel: LinkMoveKeyModel by viewModels()

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appData: AppData

    /**
     * Holds the view-event subscriptions from setupViewEvents. It is cleared, not disposed, in
     * onDestroyView, so a recreated view can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun showDatePicker() {
        // With no attached context no dialog is shown. The picker opens on the model's
        // datePickerCalendar and returns the choice through onDateOfBirthSet.
        context?.let {
            val calendar = linkMoveKeyModel.datePickerCalendar
            MoveDatePickerDialog(
                it,
                { _, year, month, dayOfMonth -> onDateOfBirthSet(year, month, dayOfMonth) },
                LocalizationKey.DatePickerDateOfBirthTitle.translateOrEmpty(),
                LocalizationKey.DatePickerOkBtn.translateOrEmpty(),
                LocalizationKey.DatePickerCloseBtn.translateOrEmpty(),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                appData.language
            ).show()
        }
    }

    private fun onDateOfBirthSet(year: Int, month: Int, dayOfMonth: Int) {
        // Starts from the current instant, so only year, month and day are replaced. The month
        // goes to Calendar.set unchanged and is zero-based, so picking 1990, 0, 15 stores 15
        // January 1990 with today's time of day.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        linkMoveKeyModel.dateOfBirthCalendar = calendar
        linkMoveKeyView.setUserDateOfBirth(calendar)
        updateActivateAccountButton()
    }

    private fun navigateToIntro() {
        findNavController().navigate(LinkMoveKeyInAppFragmentDirections.toInstructionDialog())
    }

    private fun updateActivateAccountButton() {
        // Every input handler ends here, so the button always reflects the model's latest combined
        // state.
        linkMoveKeyView.setActivateAccountBtnStatus(linkMoveKeyModel.isActivateAccountBtnEnabled)
    }

    private fun navigateToIdentify(optType: OtpType, sentTo: String) {
        findNavController().navigate(
            LinkMoveKeyInAppFragmentDirections.toAccountIdentifyOtp(
                IdentifyInfo(
                    linkMoveKeyModel.userMoveKey ?: "",
                    linkMoveKeyModel.dateOfBirthCalendar,
                    sentTo,
                    optType,
                    true,
                    selectedIdentificationDocument = linkMoveKeyModel.selectedIdentificationDocument
                )
            )
        )
    }

    private fun navigateToOnboarding() {
        findNavController().navigate(LinkMoveKeyInAppFragmentDirections.toSkipDialog())
    }

    private fun activateAccountWithoutIdentify() {
        hideKeyboard2()
        linkMoveKeyView.clearErrorState()
        // Old error text is cleared before a new attempt so a stale message does not remain beside
        // the new result.
        if (context != null) {
            linkMoveKeyView.setMoveKeyResponseErrorMessage(null)
        }
        linkMoveKeyModel.activateAccount()
            .onEach { uiState ->
                attachUiComponents()
                when (uiState) {
                    is UIState.Success<*> -> {
                        Timber.d("Activate Move key Success: %s", uiState)
                        finishWithResultOk()
                    }
                    is UIState.Error<*> -> {
                        Timber.w(uiState.exception)
                        if (context != null) {
                            linkMoveKeyView.showErrorState()
                            linkMoveKeyView.setMoveKeyResponseErrorMessage(uiState.exception?.message.orEmpty())
                        }
                    }
                    is UIState.Loading<*> -> {
                        detachUiComponents()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleMoveValidationResponse(data: MoveValidationResponse?) {
        // Both a false and a null OTP flag lead to direct activation. Only an explicit true sends
        // the user to the identify screen, with an empty identifier if none was returned.
        if (data == null || data.isOTPActivationEnabled != true) {
            activateAccountWithoutIdentify()
        } else {
            navigateToIdentify(
                linkMoveKeyModel.resolveIdentifierType(data),
                data.identifier.orEmpty()
            )
        }
    }

    private fun preCheckInfoBeforeIdentify() {

        linkMoveKeyModel.validateMove().onEach { uiState ->
            progressDialogManager.dismiss()
            when (uiState) {
                is UIState.Success<*> -> {
                    // A successful call whose check result is anything other than OK gets the same
                    // generic error as a failed call.
                    if (uiState.data?.checkResult == PolicyCheckResult.OK) {
                        handleMoveValidationResponse(uiState.data)
                    } else {
                        setErrorMessage(LocalizationKey.LinkMoveKeyActivateError.translateOrEmpty("Ooops, something isn't right"))
                    }
                }
                is UIState.Error<*> -> {
                    setErrorMessage(LocalizationKey.LinkMoveKeyActivateError.translateOrEmpty("Ooops, something isn't right"))
                }
                is UIState.Loading<*> -> {
                    progressDialogManager.show(childFragmentManager)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setErrorMessage(message: String?) {
        linkMoveKeyView.showErrorState()
        linkMoveKeyView.setMoveKeyResponseErrorMessage(message)
    }

    protected fun setupView() {
        if (context != null) {
            linkMoveKeyView.setupMandatoryView()
        }
        // The model takes the view's account option before the button state is computed, since the
        // enabled flag is read from the model.
        linkMoveKeyModel.currentAccountOption = linkMoveKeyView.currentAccountOption
        updateActivateAccountButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = linkMoveKeyView.createView(inflater, container)

    override fun onDestroyView() {
        // Disposes the stream subscriptions so events from the old view no longer reach the
        // fragment.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    protected open fun navigateAfterActivation() {
        // The model's redeemEnable flag chooses between the member-offer screen and the plain
        // success screen.
        if (linkMoveKeyModel.redeemEnable) {
            navigateToMemberOffer()
        } else {
            navigateToMoveKeySuccess()
        }
    }

    /**
     * Runs once activation succeeds; the in-app screen also hands RESULT_OK to its caller.
     */
    protected open fun finishWithResultOk() = navigateAfterActivation()

    /**
     * Tracks the screen view; the in-app screen adds the event of its entry point.
     */
    protected open fun trackEntryPoint() = analyticsManager.trackLinkMoveKeyIntro()

    protected fun setupViewEvents() {
        linkMoveKeyView.setupListeners()
        // Each stream is observed on the main thread because the handlers touch views and
        // navigation. An error is only logged, and it ends that stream's subscription.
        compositeDisposable.addDisposable(
            linkMoveKeyView.textChanges
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clears any server error as soon as the key is edited.
                    linkMoveKeyModel.userMoveKey = it
                    updateActivateAccountButton()
                    if (context != null) {
                        linkMoveKeyView.setMoveKeyResponseErrorMessage(null)
                    }
                }, {
                    Timber.w(it)
                })
        )

        compositeDisposable.addDisposable(
            linkMoveKeyView.footerClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigateToIntro()
                }, {
                    Timber.w(it)
                })

        )

        compositeDisposable.addDisposable(
            linkMoveKeyView.statusClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showDatePicker()
                }, {
                    Timber.w(it)
                })
        )
        compositeDisposable.addDisposable(
            linkMoveKeyView.termsChecked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The two checkboxes feed separate model flags, and both take part in the
                    // button rule.
                    linkMoveKeyModel.isTerms1Accepted = it
                    updateActivateAccountButton()
                }, {
                    Timber.w(it)
                })
        )
        compositeDisposable.addDisposable(
            linkMoveKeyView.confirmChecked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    linkMoveKeyModel.isTerms2Accepted = it
                    updateActivateAccountButton()
                }, {
                    Timber.w(it)
                })
        )
        compositeDisposable.addDisposable(
            linkMoveKeyView.descriptionClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Activation starts only from this validation path; it never begins directly
                    // from a view event.
                    preCheckInfoBeforeIdentify()
                }, {
                    Timber.w(it)
                })
        )
        compositeDisposable.addDisposable(
            linkMoveKeyView.contentClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigateToOnboarding()
                }, { it ->
                    Timber.w(it)
                })
        )
        // The result comes from another screen. A missing parcelable falls back to a default
        // option, and both view and model are updated so they stay in step.
        setFragmentResultListener("request_activation_type") { _, bundle ->
            val result =
                bundle.getParcelable<Configuration.Content.ActivateAccountOption>("bundle_activation_type")
                    ?: Configuration.Content.ActivateAccountOption()
            linkMoveKeyView.currentAccountOption = result
            linkMoveKeyView.updateAccountOptionUi()
            linkMoveKeyModel.currentAccountOption = result
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs before the listeners are attached, so the model already holds the account
        // option when the first event arrives.
        setupView()
        setupViewEvents()
        trackEntryPoint()
    }
}
