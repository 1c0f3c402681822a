/*
 * Builds the create-account identification form in Compose and sends its values for policy
 * validation. The field values, checkbox states and error text are read from and written to the
 * activity-scoped ActivateMoveViewModel. The document type arrives from LinkMoveKeyTypeDialog as a
 * fragment result. Pressing the CTA collects validateMove, and handleValidation maps the check
 * result to the next destination. The header, the bottom block, the CTA action and the analytics
 * hooks are open, so a subclass can change them without touching the form itself.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.move.data.AppData
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.external.api.facade.model.MoveValidationResponse
import com.teldelor.newmove.external.api.facade.model.PolicyCheckResult
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.fragment.movekey.IdentifierData
import com.teldelor.newmove.fragment.movekey.IdentifyInfo
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyTypeDialog
import com.teldelor.newmove.sign_in.fragment.viewmodel.ActivateMoveViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.widget.dialog.MoveDatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Create-account step 1: the customer picks an identification document type, enters its number and
 * a date of birth, accepts both terms, and the pair is checked against the policy records before
 * the OTP, account-exists or create-account step. Subclasses (forgot username) reuse the page and
 * replace the hooks.
 */
@AndroidEntryPoint
open class ActivateMoveFragment : Hilt_ActivateMoveFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    // Activity scoped: the register OTP screen reads the number and date entered here.
    open val viewModel: ActivateMoveViewModel by activityViewModels<ActivateMoveViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme {
                InitPage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type picker returns its choice as a fragment result, and a null parcel leaves the
        // current type in place. A new type empties the document number, so a number typed for the
        // earlier type is not carried over.
        setFragmentResultListener(LinkMoveKeyTypeDialog.REQUEST_KEY_ACTIVATION_TYPE) { _, bundle ->
            bundle.getParcelable<Configuration.Content.ActivateAccountOption>(
                LinkMoveKeyTypeDialog.BUNDLE_KEY_ACTIVATION_TYPE
            )?.let {
                viewModel.currentActiveOption = it
                viewModel.docNumber = ""
                trackActiveOption()
            }
        }
        // Page-load tracking runs on every view creation, including a return from the back stack.
        trackPageLoad()
    }

    /**
     * Open so that a subclass can supply its own title, back action or trailing content.
     */
    @Composable
    open fun GetHeader() {
        MoveHeader(
            title = viewModel.getTitle(),
            navIcon = NavIcon.BACK,
            onClick = { activity?.onBackPressed() },
            trailingContent = {
                ComposableSingletonsActivateMoveFragmentKt.progressRow(currentComposer, 0)
            }
        )
    }

    @Composable
    open fun GetBottomInfo() {
    }

    @Composable
    private fun InitPage() {
        // Each flow shows an empty string until the view model emits.
        val docTitle by viewModel.identificationDoc.collectAsState(initial = "")
        val hint by viewModel.configHint.collectAsState(initial = "")
        val dobText by viewModel.dobText.collectAsState(initial = "")
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            GetHeader()
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    text = translateOrEmpty(LocalizationKey.CreateAccountCustomerEnterSomeInfo),
                    style = MoveTypography.h6
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = translateOrEmpty(LocalizationKey.CreateAccountCustomerIdentificationDoc),
                    style = MoveTypography.captionText,
                    color = MoveColor.navy01
                )
                Text(
                    text = docTitle,
                    style = MoveTypography.h6,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .clickable {
                            // Passes the current display type to the picker; the choice comes back
                            // through the listener registered in onViewCreated.
                            findNavController().navigate(
                                ActivateMoveFragmentDirections.toSelectActivationType(
                                    viewModel.currentActiveOption.displayType
                                )
                            )
                        }
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = translateOrEmpty(LocalizationKey.CreateAccountCustomerDocNumber),
                    style = MoveTypography.captionText,
                    color = MoveColor.navy01
                )
                MoveTextField(
                    value = viewModel.docNumber,
                    onValueChange = { viewModel.setIdentifyDocument(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(text = hint, style = MoveTypography.h6) },
                    keyboardOptions = KeyboardOptions(keyboardType = viewModel.keyboardType),
                    singleLine = true
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = translateOrEmpty(LocalizationKey.CreateAccountCustomerDOB),
                    style = MoveTypography.captionText,
                    color = MoveColor.navy01
                )
                Text(
                    text = dobText.ifEmpty { translateOrEmpty(LocalizationKey.LinkMoveKeyDateOfBirthInputHint) },
                    style = MoveTypography.h6,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .clickable { showDatePicker() }
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = viewModel.tnc1Checked, onCheckedChange = { viewModel.tnc1Checked = it })
                    Text(text = translateOrEmpty(LocalizationKey.LinkMoveKeyTerms1), style = MoveTypography.subBody)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = viewModel.tnc2Checked, onCheckedChange = { viewModel.tnc2Checked = it })
                    Text(text = translateOrEmpty(LocalizationKey.LinkMoveKeyTerms2), style = MoveTypography.subBody)
                }
                // An empty message hides the error line.
                if (viewModel.errorMessage.isNotEmpty()) {
                    Text(text = viewModel.errorMessage, style = MoveTypography.captionText, color = MoveColor.coral03)
                }
                GetBottomInfo()
            }
            NewCTAPrimary(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                text = translateOrEmpty(LocalizationKey.CreateAccountCustomerCta),
                enabled = viewModel.isCtaEnable(),
                onClick = createSafeClick { onCTAClicked() }
            )
        }
    }

    private fun showDatePicker() {
        // Opens on the stored birth date, or on today when none has been chosen.
        val calendar = viewModel.dob ?: Calendar.getInstance()
        MoveDatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                viewModel.dob = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
            },
            LocalizationKey.DatePickerDateOfBirthTitle.translateOrEmpty(),
            LocalizationKey.DatePickerOkBtn.translateOrEmpty(),
            LocalizationKey.DatePickerCloseBtn.translateOrEmpty(),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            appData.language,
            isDisableSelectFutureDate = true
        ).show()
    }

    open fun onCTAClicked() {
        // Clears any earlier error before the new validation.
        viewModel.errorMessage = ""
        viewModel.validateMove()
            .onEach { uiState ->
                progressDialogManager.dismiss()
                when (uiState) {
                    is UIState.Success -> handleValidation(uiState.data)
                    is UIState.Error -> showActivateError()
                    is UIState.Loading -> progressDialogManager.show(childFragmentManager)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Tracked when the CTA is pressed, without waiting for the result; each press starts its
        // own collection on the view scope.
        trackScreenViewed()
    }

    private fun handleValidation(data: MoveValidationResponse?) {
        // A null response falls through to else, which shows the generic error.
        when (data?.checkResult) {
            PolicyCheckResult.OK, PolicyCheckResult.OK_TO_REGISTER -> {
                // Only an explicit true leads to OTP; false or null goes straight to account
                // creation.
                if (data.isOTPActivationEnabled == true) {
                    findNavController().navigate(
                        ActivateMoveFragmentDirections.toAccountIdentifyOTPFragment(
                            IdentifyInfo(
                                viewModel.docNumber,
                                viewModel.dob,
                                data.identifier.orEmpty(),
                                viewModel.resolveOtpType(data),
                                false,
                                selectedIdentificationDocument = viewModel.getSelectedIdentificationDocument()
                            )
                        )
                    )
                } else {
                    findNavController().navigate(ActivateMoveFragmentDirections.toCreateAccountFragment())
                }
            }
            // An existing account leads to the duplicate screen with both identifier pairs; null
            // identifiers are sent as empty strings.
            PolicyCheckResult.ACCOUNT_ALREADY_EXISTS -> findNavController().navigate(
                ActivateMoveFragmentDirections.toAccountDuplicatedFragment(
                    IdentifierData(
                        data.identifier.orEmpty(),
                        data.identifierType,
                        data.identifierCWS.orEmpty(),
                        data.identifierTypeCWS
                    )
                )
            )
            PolicyCheckResult.ACCOUNT_DELETED -> findNavController().navigate(
                ActivateMoveFragmentDirections.navigateToAccountDeletedError(data.identifier.orEmpty())
            )
            else -> showActivateError()
        }
    }

    private fun showActivateError() {
        // The message is written to the view model, and the page draws it under the checkboxes.
        viewModel.errorMessage = translateOrEmpty(LocalizationKey.LinkMoveKeyActivateError, "Ooops, something isn't right")
    }

    open fun trackPageLoad() {
        analyticsManager.trackCreateAccountIdPage()
    }

    open fun trackScreenViewed() {
        analyticsManager.trackCreateAccountIdCta()
    }

    open fun trackActiveOption() {
        // Tracks the English title of the chosen type, or an empty string when the type has no
        // English entry.
        analyticsManager.trackIdTypeSelected(viewModel.currentActiveOption.localization["en"]?.title.orEmpty())
    }
}
