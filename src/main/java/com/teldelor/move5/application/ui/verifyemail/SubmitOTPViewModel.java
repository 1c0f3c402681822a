/*
 * Backs the code-entry screen: it turns verify and resend requests into service calls and supplies
 * every localized label the fragment shows. requestOtpForEmail and verifyOtp each build a
 * GenerateCodeRequest and set it on a trigger LiveData. switchMap then starts the matching service
 * call and republishes its Resource stream through getGenerateOtpCode or getVerifyEmail.
 * pendingCountdownTime, written by the fragment's timer, selects between idle and countdown texts,
 * and markEmailVerified writes the verified flag into the cached user.
 */
package com.teldelor.move5.application.ui.verifyemail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.teldelor.move.app.model.Resource;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move5.application.viewmodel.AppViewModel;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.external.api.app.model.GenerateCodeRequest;
import com.teldelor.newmove.external.api.app.model.GenerateCodeResponse;
import com.teldelor.newmove.external.api.model.StatusResponse;
import com.teldelor.newmove.external.api.model.User;
import com.teldelor.newmove.tool.localisation.LocalizationKey;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class SubmitOTPViewModel extends AppViewModel {
    private LiveData<Resource<StatusResponse>> verifyEmail;
    private LiveData<Resource<GenerateCodeResponse>> generateOtpCode;
    /**
     * Trigger for verifyEmail: each setValue, which must happen on the main thread, starts a new
     * verifyOtpCode call, and switchMap stops forwarding the previous one.
     */
    private MutableLiveData<GenerateCodeRequest> verifyRequest = new MutableLiveData<GenerateCodeRequest>();
    private MutableLiveData<GenerateCodeRequest> generateRequest = new MutableLiveData<GenerateCodeRequest>();

    /**
     * Used only by getMessage; the requests take their address as a parameter instead.
     */
    private String email;
    /**
     * Seconds left on the resend countdown; any negative value, -1 by default, means no countdown
     * is running.
     */
    private int pendingCountdownTime = -1;

    private AppCache cache;

    @Inject
    public SubmitOTPViewModel(ViewModelClassHolder holder) {
        super(holder);
        cache = holder.getCache();

        // Both method references bind to the service manager obtained here, once, at construction.
        verifyEmail = Transformations.switchMap(verifyRequest, holder.getMoveServiceManager()::verifyOtpCode);
        generateOtpCode = Transformations.switchMap(generateRequest, holder.getMoveServiceManager()::generateOtpCode);
    }

    public LiveData<Resource<GenerateCodeResponse>> getGenerateOtpCode() {
        return generateOtpCode;
    }

    public LiveData<Resource<StatusResponse>> getVerifyEmail() {
        return verifyEmail;
    }

    /**
     * In seconds; the fragment multiplies by 1000 for its timer.
     */
    public int getCountDownTime() {
            return 60;
    }

    public void setPendingCountdownTime(int pendingCountdownTime) {
        this.pendingCountdownTime = pendingCountdownTime;
    }


    /**
     * Both flags are copied into every request this class builds, and a subclass can override
     * them.
     */
    protected boolean isMigration() { return false; }

    protected boolean isVerification() { return true; }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTitle() {
        return (getLocalizedString(LocalizationKey.ForgotPasswordVerifyOtpTitle));
    }

    /**
     * For example, with pendingCountdownTime at 12 this returns the sent label, and at -1 it
     * returns the resend button label.
     */
    public String getResendEmailMessage() {
        if (pendingCountdownTime < 0) {
            return getLocalizedString(LocalizationKey.MuserVerifyOtpResendEmailButton);
        }
        return getLocalizedString(LocalizationKey.EmailSentLabel);
    }

    public String getCountdownMessage() {
        if (pendingCountdownTime < 0) {
            return getLocalizedString(LocalizationKey.ForgotPasswordVerifyOtpResendEmailConfirm);
        } else {
            // With pendingCountdownTime at 45, the template's placeholder receives 45.
            return String.format(getLocalizedString(LocalizationKey.ForgotPasswordVerifyOtpResendEmailCountdown), pendingCountdownTime);
        }
    }

    public String getVerifyButton() {
        return (getLocalizedString(LocalizationKey.ForgotPasswordVerifyOtpButton));
    }
    public String getLogInEmptyEmail() {return (getLocalizedString(LocalizationKey.LogInEmptyEmail));}
    public String getVerifyCodeIncorrect() {return (getLocalizedString(LocalizationKey.VerifyCodeIncorrect));}
    public String getVerifyCodeExpired() {return (getLocalizedString(LocalizationKey.VerifyCodeExpired));}
    public String getVerifyEmptyCode() {return (getLocalizedString(LocalizationKey.VerifyEmptyCode));}
    public String getOtpVerifyEmailFailedMessage() {return (getLocalizedString(LocalizationKey.OtpVerifyEmailFailedMessage));}
    public String getOTPAccountNotExistErrorMessage() {return (getLocalizedString(LocalizationKey.ForgotPasswordVerifyOTPAccountNotExistErrorMessage));}

    /**
     * For a local part abcdefg, every character after the fourth and before the @ is replaced,
     * giving abcd***; a local part of four or fewer characters is left unchanged. setEmail must
     * have run first.
     */
    public String getMessage() {
        // Masks the local part of the address after its first four characters
        return String.format(getLocalizedString(LocalizationKey.ForgotPasswordVerifyOtpMessage), email.replaceAll("(?<=.{4}).(?=.*@)", "*"));
    }

    @Override
    public String getCountry() {
        return cache.getNewUserModel().getCountry();
    }

    /**
     * Same fields as verifyOtp's request except that no otp is set.
     */
    public void requestOtpForEmail(String email) {
        GenerateCodeRequest requestParam = new GenerateCodeRequest();

        requestParam.setIdentifier(email);
        requestParam.setInstallationId(getData().getInstallationId());
        requestParam.setType("email");
        requestParam.setMigration(isMigration());
        requestParam.setVerification(isVerification());
        generateRequest.setValue(requestParam);
    }

    public void verifyOtp(String email, String otpCode) {
        GenerateCodeRequest requestParam = new GenerateCodeRequest();

        requestParam.setIdentifier(email);
        requestParam.setInstallationId(getData().getInstallationId());
        requestParam.setType("email");
        requestParam.setOtp(otpCode);
        requestParam.setMigration(isMigration());
        requestParam.setVerification(isVerification());
        verifyRequest.setValue(requestParam);
    }

    /**
     * Does nothing when there is no cache or no cached user; otherwise it sets the flag and stores
     * the user again through setEncryptedNewUserModel.
     */
    public void markEmailVerified() {
        if (cache == null || cache.getNewUserModel() == null) {
            return;
        }

        User user = cache.getNewUserModel();
        user.setEmailVerified(true);
        cache.setEncryptedNewUserModel(user);
    }

    /**
     * Falls back to 8 when no configuration or content is loaded; the fragment uses the value both
     * as the input's maximum length and as the button's minimum.
     */
    public int getOtpLength() {
        if (getConfiguration() != null && getConfiguration().getContent() != null) {
            return getConfiguration().getContent().getOtpLength();
        }
        return 8;
    }
}
