/*
 * Collects an email address or a phone number, chosen by the otpType navigation argument, and,
 * when remote configuration allows it, a date of birth, then opens OTP verification with those
 * values. The Compose screen in InitPage reads and writes input state held in
 * ForgotPasswordDetailViewModel, and the getters below pick localized labels, hints and warnings
 * by otpType, falling back to default text. The Done key and the Confirm button both go through
 * navigateToNextPage, which checks the input through the view model and then takes the first
 * date-of-birth value before navigating. A date picker dialog stores the chosen Calendar back in
 * the view model. After the view is created, the fragment watches its own back-stack saved state
 * for an error code and opens an error dialog when that code arrives.
 */
package com.teldelor.newmove.forgot_password.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.DottedLine
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordDetailViewModel
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.widget.dialog.MoveDatePickerDialog

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.rx2.asFlowable

@AndroidEntryPoint
class ForgotPasswordDetailFragment : Hilt_ForgotPasswordDetailFragment() {

    /**
     * Navigation arguments; otpType decides the keyboard, every type-specific text, how edits are
     * filtered and validated, and is passed on to the verify page.
     */
    val args: ForgotPasswordDetailFragmentArgs by navArgs()

    /**
     * Scoped to this fragment by viewModels(), so typed input and the picked date outlive
     * configuration changes while the fragment stays on the back stack.
     */
    private val viewModel: ForgotPasswordDetailViewModel by viewModels()

    /**
     * Supplies the language passed to the date picker dialog.
     */
    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    /**
     * Records one event when the view is created and another on each Confirm tap.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Its configuration decides whether the date-of-birth section is shown.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Lays out a header, a body column that takes all spare height, a divider and a bottom Confirm
     * row, so the button stays at the bottom of the screen.
     */
    @Composable
    private fun InitPage() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts as false, so no error row is shown until the view model's LiveData emits
            // true.
            val showError by viewModel.getShowError().observeAsState(false)
            MoveHeader(
                title = translateOrEmpty(LocalizationKey.ForgotPasswordDetailTitle, "Forgot Password"),
                navIcon = NavIcon.BACK,
                onClick = { requireActivity().onBackPressed() },
            )
            // weight(1f) gives this column the height left over by the header and the button row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(MoveColor.navy07)
                    .padding(vertical = 32.dp, horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = subtitle,
                    color = MoveColor.navy01,
                    style = MoveTypography.h6
                )
                Spacer(modifier = Modifier.height(32.dp))

                //input field
                Text(
                    text = fieldLabel,
                    color = MoveColor.navy04,
                    style = MoveTypography.subBody,
                )

                // For email every edit is accepted; for phone an edit is kept only when
                // isValidPhoneOrEmpty approves it, otherwise the field keeps its previous text.
                // Each accepted edit also clears the error state.
                MoveTextField(
                    value = viewModel.inputValue,
                    onValueChange = {
                        if (args.otpType == OtpType.TYPE_EMAIL || viewModel.isValidPhoneOrEmpty(
                                it
                            )
                        ) {
                            viewModel.inputValue = it
                            viewModel.clearError()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MoveTypography.h6,
                    placeholder = {
                        Text(
                            text = fieldHint,
                            style = MoveTypography.h6,
                            color = MoveColor.navy05
                        )
                    },
                    isError = showError,
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = keyboardType,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            navigateToNextPage()
                        }
                    ),
                    singleLine = true
                )
                // For phone input inputErrorWarningMsg is an empty string, so the row shows only
                // the icon.
                if (showError) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.padding(top = 10.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_notice_red),
                            contentDescription = "Input Error",
                            tint = MoveColor.coral01,
                            modifier = Modifier.size(16.dp)
                        )
                        Text(
                            text = inputErrorWarningMsg,
                            color = MoveColor.coral01,
                            style = MoveTypography.captionTextBold,
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(32.dp))
                // The section is hidden when the configuration or its content is null, as well as
                // when the flag is false.
                if (configRepository.getConfiguration()?.content?.isForgetPasswordDOBVisible == true) {
                    // Date of birth
                    Text(
                        text = dobFieldLabel,
                        color = MoveColor.navy04,
                        style = MoveTypography.subBody,
                    )
                    // Shows an empty string until the view model's flow emits, and the placeholder
                    // then falls back to the date format hint.
                    val inputDob by viewModel.inputDob.collectAsState("")
                    // Disabled and read-only with a no-op onValueChange, so the text only ever
                    // comes from inputDob; a tap, wrapped in createSafeClick, opens the date
                    // picker instead.
                    MoveTextField(
                        value = inputDob,
                        onValueChange = { },
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MoveColor.green04, DottedLine())
                            .noRippleClickable(onClick = createSafeClick { openDatePickerDialog() }),
                        enabled = false,
                        readOnly = true,
                        textStyle = MoveTypography.h6,
                        placeholder = {
                            Text(
                                text = inputDob.ifEmpty { dobFieldHint },
                                style = MoveTypography.h6,
                                color = MoveColor.navy05
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            autoCorrect = false,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            openDatePickerDialog()
                        }),
                        singleLine = true
                    )

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.padding(top = 10.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_information),
                            contentDescription = "Dob reminder",
                            tint = MoveColor.navy01,
                            modifier = Modifier.size(16.dp)
                        )
                        Text(
                            text = dobFieldReminder,
                            color = MoveColor.navy01,
                            style = MoveTypography.reminderText,
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }
                }
            }
            // Horizontal divider
            Divider(color = MoveColor.navy06)

            // Confirm button
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Enabled only while some input exists. A tap records analytics even when
                // navigateToNextPage does not navigate because the input failed validation.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(
                        LocalizationKey.ForgotPasswordDetailConfirm, "Confirm"
                    ), enabled = viewModel.inputValue.isNotEmpty()
                ) {
                    navigateToNextPage()
                    analyticsManager.trackForgotPasswordInfoCta()
                }
            }
        }
    }

    @Preview
    @Composable
    fun Preview() {
        InitPage()
    }

    /**
     * Returns a ComposeView that hosts the whole screen inside MaterialTheme, with no XML layout
     * involved.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitPage()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created again, for example when the user comes back from a
        // later page, so the event can be logged more than once per visit.
        analyticsManager.trackForgotPasswordInfoInput()
        observeOtpError()
    }

    /**
     * Observes an Int stored under this key in the saved state of the current back-stack entry,
     * which is this fragment's own entry when called from onViewCreated. The observer is tied to
     * viewLifecycleOwner, so it stops with the view, and nothing is observed when there is no
     * entry.
     */
    private fun observeOtpError() {
        val liveData =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>(
                "FORGOT_PW_VERIFY_OTP_ERROR_KEY"
            )
        liveData?.observe(viewLifecycleOwner) {
            // Error code 1070 reported by the OTP page leads to the error dialog
            if (it == 1070) {
                navigateToErrorDialog()
            }
        }
    }

    private val dobFieldReminder: String
        get() = translateOrEmpty(
            LocalizationKey.ForgotPasswordDateOfBirthReminder,
            "If you are not a Contoso customer, please disregard the date of birth field."
        )

    /**
     * Each getter switches over both OtpType values as an expression, so adding a new type fails
     * to compile until every getter handles it.
     */
    private val keyboardType: KeyboardType
        get() {
            return when (args.otpType) {
                OtpType.TYPE_EMAIL -> KeyboardType.Email
                OtpType.TYPE_PHONE -> KeyboardType.Phone
            }
        }
    /**
     * Both branches share the same fallback text but read different localization keys, so
     * translations can still differ by type.
     */
    private val subtitle: String
        get() {
            return when (args.otpType) {
                OtpType.TYPE_EMAIL -> translateOrEmpty(
                    LocalizationKey.ForgotPasswordDetailEmailSubTitle, "Please enter some info:"
                )

                OtpType.TYPE_PHONE -> translateOrEmpty(
                    LocalizationKey.ForgotPasswordDetailPhoneSubTitle, "Please enter some info:"
                )
            }
        }
    private val fieldLabel: String
        get() {
            return when (args.otpType) {
                OtpType.TYPE_EMAIL -> translateOrEmpty(
                    LocalizationKey.ForgotPasswordDetailEmailFieldLabel, "Email"
                )

                OtpType.TYPE_PHONE -> translateOrEmpty(
                    LocalizationKey.ForgotPasswordDetailPhoneFieldLabel, "Phone number"
                )
            }
        }

    private val dobFieldLabel: String
        get() = translateOrEmpty(
            LocalizationKey.ForgotPasswordDateOfBirthLabel, "Date of birth"
        )

    /**
     * Only email has a warning text; phone gets an empty string.
     */
    private val inputErrorWarningMsg: String
        get() {
            return when (args.otpType) {
                OtpType.TYPE_EMAIL -> translateOrEmpty(
                    LocalizationKey.ForgotPasswordDetailEmailInvalidWarning, "Invalid format (Eg. your@email.com)"
                )

                OtpType.TYPE_PHONE -> ""
            }
        }

    private val fieldHint: String
        get() {
            return when (args.otpType) {
                OtpType.TYPE_EMAIL -> translateOrEmpty(
                    LocalizationKey.ForgotPasswordDetailEmailFieldHint, "your@email.com"
                )

                OtpType.TYPE_PHONE -> translateOrEmpty(
                    LocalizationKey.ForgotPasswordDetailPhoneFieldHint, "9898900"
                )
            }
        }
    private val dobFieldHint: String
        get() = translateOrEmpty(LocalizationKey.ForgotPasswordDateOfBirthInputHint, "DD/MM/YYYY")

    /**
     * Skips the dialog when the fragment is not attached, because context is then null.
     */
    private fun openDatePickerDialog() {
        context?.let {
            showDatePickerDialog(it)
        }
    }

    /**
     * Does nothing unless the input is non-empty and viewModel.validateInput accepts it for the
     * current otpType. This method shows no error of its own when the check fails.
     */
    private fun navigateToNextPage() {
        if (viewModel.inputValue.isNotEmpty() && viewModel.validateInput(
                args.otpType, viewModel.inputValue
            )
        ) {
            // Navigation runs inside the map of the date-of-birth flow, so it uses whatever value
            // that flow emits, which may be empty when no date was picked. It fires once per
            // call, for the first value emitted.
            viewModel.inputDob.asFlowable().take(1).map {
                // Sends the otpType, the current input and the emitted date-of-birth string to the
                // verify OTP page.
                findNavController().navigate(
                    ForgotPasswordDetailFragmentDirections.actionToVerifyOtp(
                        args.otpType, viewModel.inputValue, it
                    )
                )
            }.subscribe()
        }
    }

    /**
     * The picker opens on the previously picked date, or on today when none has been picked yet.
     */
    private fun showDatePickerDialog(context: Context) {
        val dob = viewModel.dob ?: Calendar.getInstance()

        // Calendar months are zero-based, and the month goes straight from the stored Calendar
        // into the picker and from the callback back into Calendar.set, so no conversion is
        // needed; a callback month of 0 stores January.
        MoveDatePickerDialog(
            context, { _, year, month, day ->

                val selectedDob = Calendar.getInstance()
                // getInstance starts from the current moment, so only the year, month and day are
                // replaced and the time-of-day fields keep their current values.
                selectedDob.set(year, month, day)
                // Storing the Calendar on the view model keeps the pick across configuration
                // changes and makes it the starting date the next time the dialog opens.
                viewModel.dob = selectedDob

            }, translateOrEmpty(LocalizationKey.DatePickerDateOfBirthTitle),
            translateOrEmpty(LocalizationKey.DatePickerOkBtn),
            translateOrEmpty(LocalizationKey.DatePickerCloseBtn),
            dob.get(Calendar.YEAR),
            dob.get(Calendar.MONTH),
            dob.get(Calendar.DAY_OF_MONTH),
            appData.language, true
        ).show()

    }

    /**
     * Goes to the error dialog destination by its action id; the OTP error observer calls this
     * when the reported code matches.
     */
    private fun navigateToErrorDialog() {
        findNavController().navigate(R.id.toForgotPasswordErrorDialog)
    }

    companion object
}
