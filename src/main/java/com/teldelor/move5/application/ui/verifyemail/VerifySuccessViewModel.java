/*
 * Supplies the localized message and button label for the verification success screen. Both are
 * looked up on every call through the base class.
 */
package com.teldelor.move5.application.ui.verifyemail;

import com.teldelor.move5.application.viewmodel.AppViewModel;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.tool.localisation.LocalizationKey;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class VerifySuccessViewModel extends AppViewModel {

    @Inject
    public VerifySuccessViewModel(ViewModelClassHolder viewModelClassHolder) {
        super(viewModelClassHolder);
    }

    public String getButton() {
        // Uses the same localization key as the Continue button on the email confirmation screen.
        return getLocalizedString(LocalizationKey.TxtContinue);
    }

    public String getTitle() {
        return getLocalizedString(LocalizationKey.OtpVerifyEmailSuccessMessage);
    }
}
