/*
 * Supplies the email confirmation screen's text and sends its one-time code request. The fragment
 * sets the masked address with setEmail, reads the button title and message, and calls requestOtp
 * with the full address. The service's response is observed and copied into generateOtpResult,
 * which the fragment observes in turn.
 */
package com.teldelor.move5.application.ui.verifyemail;

import androidx.lifecycle.LifecycleOwner;

import com.teldelor.move.app.common.SingleLiveEvent;
import com.teldelor.move.app.model.Resource;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.viewmodel.AppViewModel;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.external.api.app.model.GenerateCodeRequest;
import com.teldelor.newmove.external.api.app.model.GenerateCodeResponse;
import com.teldelor.newmove.tool.localisation.LocalizationKey;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class VerifyEmailViewModel extends AppViewModel {

    private MoveServiceManager moveServiceManager;
    /**
     * postResult writes this with setValue, which must happen on the main thread; the LiveData
     * observer callback in requestOtp runs there.
     */
    private SingleLiveEvent<Resource<GenerateCodeResponse>> generateOtpResult = new SingleLiveEvent<>();

    private String email;

    @Inject
    public VerifyEmailViewModel(ViewModelClassHolder viewModelClassHolder) {
        super(viewModelClassHolder);
        this.moveServiceManager = viewModelClassHolder.getMoveServiceManager();
    }

    private void postResult(Resource<GenerateCodeResponse> resource) {
        this.generateOtpResult.setValue(resource);
    }

    public String getButtonTitle() {
        return getLocalizedString(LocalizationKey.TxtContinue);
    }

    public SingleLiveEvent<Resource<GenerateCodeResponse>> getGenerateOtpCode() {
        return generateOtpResult;
    }

    public String getMessage() {
        String pattern = getLocalizedString(LocalizationKey.OtpVerifyEmailMessage);
        // Substitutes the address from setEmail into the localized pattern. If setEmail has not
        // been called, null is passed as the argument.
        return String.format(pattern, this.email);
    }

    public boolean isMigration() {
        // Returns false, so requests built in requestOtp carry the migration flag off.
        return false;
    }

    public void requestOtp(LifecycleOwner lifecycleOwner, String email) {
        GenerateCodeRequest request = new GenerateCodeRequest();
        request.setIdentifier(email);
        request.setInstallationId(getData().getInstallationId());
        // From this screen the type is always "email" and verification is always true. The
        // installation id comes from the shared app data.
        request.setType("email");
        request.setMigration(isMigration());
        request.setVerification(true);

        this.moveServiceManager.generateOtpCode(request)
                .observe(lifecycleOwner, response -> postResult(response));
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
