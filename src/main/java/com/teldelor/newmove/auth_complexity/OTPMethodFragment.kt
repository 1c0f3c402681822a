/*
 * Shows a Compose screen where the user picks whether the one-time password goes to their
 * registered email or phone, then moves to the verification screen with that choice and a date of
 * birth. The email and mobile values are read from the app cache on first composition and decide
 * which radio options appear. `otpTypeOption` is the one piece of state shared across the page.
 * Composition sets a default for it, the radio buttons change it, it enables the call-to-action
 * button, and `navigateToVerify` reads it. Open members let subclasses replace the header, CTA,
 * contact block, mobile visibility and date of birth.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.auth_complexity.use_case.CheckMandatory
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.ContactCSView
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class OTPMethodFragment : Hilt_OTPMethodFragment() {
    @Inject
    open lateinit var biometricManager : BiometricManager

    @Inject
    lateinit var appCache : AppCache

    @Inject
    lateinit var checkMandatory : CheckMandatory

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    /**
     * Scoped to the host activity, so this fragment shares the instance with other fragments of
     * that activity. Here only `isMaskingEnabled` is read from it.
     */
    private val viewModel: CWSSignInViewModel by activityViewModels()

    /**
     * Read from the cache once, on first access during composition. A missing model or email gives
     * an empty string, which hides the email option.
     */
    protected val email: MutableState<String> by lazy {
        val model = appCache.getNewUserModel()
        val defaultValue = model?.email ?: ""
        mutableStateOf(defaultValue)
    }

    /**
     * Loaded the same way as `email`. An empty value hides the phone option whatever
     * `isMobileOptionVisible` returns.
     */
    protected val mobile: MutableState<String> by lazy {
        val model = appCache.getNewUserModel()
        val defaultValue = model?.mobile ?: ""
        mutableStateOf(defaultValue)
    }
    /**
     * Stays null until composition picks a default or the user taps an option. While null, the CTA
     * is disabled and `navigateToVerify` does nothing.
     */
    protected val otpTypeOption: MutableState<OtpType?> by lazy {
        mutableStateOf(null)
    }

    // Empty when the navigation arguments are missing
    open val dob: String
        get() {
            var _dob = ""
            try {
                // The `navArgs` delegate parses the fragment arguments lazily. A failure therefore
                // surfaces when `args.dob` is read, and that is inside the try.
                val args : VerifyOTPFragmentArgs by navArgs()
                _dob = args.dob
            } catch (e: Exception) {
            }

            return _dob
        }

    /**
     * Navigates only once an option is chosen, passing the selected OTP type and `dob` to the
     * verify screen.
     */
    open fun navigateToVerify() {
        if (otpTypeOption.value != null) {
            // The value was checked for null just above, and both reads happen in the same call.
            val direction = OTPMethodFragmentDirections.toVerifyOTPFragment(otpTypeOption.value!!, dob)
            findNavController().navigate(direction)
        }
    }

    /**
     * Override hook that lets a subclass hide the phone option even when a mobile number is
     * cached.
     */
    open fun isMobileOptionVisible(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is pure Compose and is hosted in a `ComposeView`, with `MaterialTheme` wrapped
        // around the whole page.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    renderInitPage()
                }
            }
        }
    }


    @Preview(showSystemUi = true)
    @Composable
    fun showPreview() {
        renderInitPage()
    }

    /**
     * Overridable footer text. The English string is used when no translation exists for the key.
     */
    @Composable
    open fun renderContactCSView() {
        ContactCSView(
            translateOrEmpty(
                LocalizationKey.AuthenticationChangeEmailDesc,
                "Changed your email address or phone number? Please contact our customer centre for more information."
            )
        )
    }

    /**
     * Builds the page as three stacked parts: header, a weighted middle panel with the options,
     * and the CTA block rendered by `renderPageCta` beneath it.
     */
    @Composable
    fun renderInitPage() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            renderPageHeader()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(colorResource(id = R.color.navy07))
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = translateOrEmpty(
                        LocalizationKey.AuthenticationOTPDesc,
                        "How would you like to receive the OTP (One-Time Password)? "
                    ),
                    style = MoveTypography.h6
                )
                Spacer(modifier = Modifier.height(32.dp))

                // OPTION EMAIL
                if (email.value.isNotEmpty()) {
                    // Email is checked before phone, so when both are cached email becomes the
                    // default. Phone is preselected only when email is empty. Writing state here
                    // during composition triggers one extra recomposition.
                    if (otpTypeOption.value == null) {
                        otpTypeOption.value = OtpType.TYPE_EMAIL
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(
                            selected = otpTypeOption.value == OtpType.TYPE_EMAIL,
                            onClick = { otpTypeOption.value = OtpType.TYPE_EMAIL },
                            colors = RadioButtonDefaults.colors(selectedColor = colorResource(id = R.color.green04))
                        )
                        Spacer(modifier = Modifier.width(10.dp))


                        // The translated text is used as a format template, and the masked address
                        // is supplied as its argument on the `String.format` call below.
                        val emailOTPDialogText: String = translateOrEmpty(
                            LocalizationKey.AuthenticationEmailFormat,
                            "Registered email address \n(user@mail.example)"
                        )

                        // Masks every character after the fourth one up to the @
                        val maskedEmail: String =
                            if(viewModel.isMaskingEnabled || biometricManager.isBiometric()){
                                email.value.replace( Regex("(?<=.{4}).(?=.*@)"), "*")
                            } else {
                                email.value
                            }

                        Text(
                            text = String.format(emailOTPDialogText, maskedEmail),
                            style = MoveTypography.h6,
                        )
                    }
                }


                // OPTION MOBILE PHONE
                if (mobile.value.isNotEmpty() && isMobileOptionVisible()) {
                    if (otpTypeOption.value == null) {
                        otpTypeOption.value = OtpType.TYPE_PHONE
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(
                            selected = otpTypeOption.value == OtpType.TYPE_PHONE,
                            onClick = { otpTypeOption.value = OtpType.TYPE_PHONE },
                            colors = RadioButtonDefaults.colors(selectedColor = colorResource(id = R.color.green04))
                        )
                        Spacer(modifier = Modifier.width(10.dp))

                        // Format template for the phone line. The masked number fills it in the
                        // same way as the email text.
                        val mobileOTPDialogText: String = translateOrEmpty(
                            LocalizationKey.AuthenticationPhoneFormat,
                            "Registered phone number \n(user@mail.example)"
                        )

                        // Masks the digits between the first four and the last two
                        val maskedMobile: String =
                            if(viewModel.isMaskingEnabled || biometricManager.isBiometric()){
                                // Each digit is replaced only when the four characters before it
                                // and the two after it are all digits. For example, "0812345678"
                                // becomes "0812****78". Separators such as spaces or "+" break the
                                // runs, so digits next to them stay visible.
                                mobile.value.replace( Regex("(?<=\\d{4})\\d(?=\\d{2})"), "*")
                            } else {
                                mobile.value
                            }


                        Text(
                            text = String.format(mobileOTPDialogText, maskedMobile),
                            style = MoveTypography.h6,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(45.dp))
                Divider(color = colorResource(id = R.color.navy06))
                Spacer(modifier = Modifier.height(32.dp))
                // The contact block sits below the divider so that subclasses can swap it without
                // touching the options layout.
                renderContactCSView()
            }
            // Rendered outside the weighted panel, so the CTA follows the options rather than
            // sharing the panel's background.
            renderPageCta()
        }
    }

    @Composable
    open fun renderPageCta() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NewCTAPrimary(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                , translateOrEmpty(LocalizationKey.AuthenticationCTA)
                    , enabled = otpTypeOption.value != null
                , onClick = createSafeClick { navigateToVerify() })
            // The skip link is offered only when a password change is not mandatory. When it is
            // mandatory, the user can only continue to verification.
            if(!checkMandatory.isPasswordChangeMandatory()) {
                MoveHtmlText(
                    Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally)
                        .composed {
                            // Clickable without the ripple indication
                            clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() }) {
                                // Skipping closes the whole host activity rather than popping this
                                // destination. If the fragment is detached, `activity` is null and
                                // nothing happens.
                                activity?.finish()
                            }
                        },
                    translateOrEmpty(LocalizationKey.AuthenticationSkip),
                    MoveTypography.h6DemiBold,
                    R.font.teldelor_optimized_demibold
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }

    /**
     * Overridable header. "Authentication" is shown when the title key has no translation.
     */
    @Composable
    open fun renderPageHeader() {
        MoveHeader(translateOrEmpty(LocalizationKey.AuthenticationTitle, "Authentication"))
    }

}
