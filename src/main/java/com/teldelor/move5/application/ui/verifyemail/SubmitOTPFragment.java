/*
 * Drives an email one-time-code screen: the user types the code sent to an address taken from
 * navigation arguments, can ask for a new code, and after a confirmed check moves on to a success
 * screen. Each button click validates locally, calls detachUiComponents, then pushes a request
 * into SubmitOTPViewModel; the matching LiveData observer calls attachUiComponents and renders the
 * outcome. The otpCode field, kept current by the input watcher, decides whether the verify button
 * is enabled. The view model's pending countdown value decides the resend and countdown labels.
 * setupViews needs both binding and viewModel, so it runs only from onActivityCreated.
 */
package com.teldelor.move5.application.ui.verifyemail;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.teldelor.move.R;
import com.teldelor.move.app.model.Error;
import com.teldelor.move.app.model.Resource;
import com.teldelor.move.app.model.Status;
import com.teldelor.move5.databinding.FragmentSubmitOtpBinding;
import com.teldelor.newmove.external.api.app.model.GenerateCodeResponse;
import com.teldelor.newmove.external.api.model.StatusResponse;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

@AndroidEntryPoint
public class SubmitOTPFragment extends Hilt_SubmitOTPFragment {

    /**
     * Assigned by SubmitOTPFragment_MembersInjector.injectAnalyticsManager, which writes the field
     * directly, so it must not be made private.
     */
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Read from the navigation arguments in onCreate; it stays null when no arguments were passed.
     */
    protected String email;
    /**
     * Latest text of the OTP input, copied in afterTextChanged; it is both what gets sent and what
     * updateVerifyButtonState measures.
     */
    protected String otpCode;

    SubmitOTPViewModel viewModel;

    /**
     * Created in onCreateView and used by every view update, including the CountDownTimer
     * callbacks.
     */
    FragmentSubmitOtpBinding binding;

    /**
     * Kept so a running countdown can be cancelled before a new one starts and in onDestroyView.
     */
    private CountDownTimer countDownTimer;

    /**
     * Only reads arguments here; the views do not exist yet, so nothing touches binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();

        Bundle argBundle = getArguments();
        if (argBundle != null) {
            SubmitOTPFragmentArgs args = SubmitOTPFragmentArgs.fromBundle(argBundle);
            email = args.getEmail();
        }
    }

    /**
     * Runs after onCreateView, so binding exists when setupViews reads it; ViewModelProvider(this)
     * scopes the view model to this fragment.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SubmitOTPViewModel.class);

        setupViews();
    }
    /**
     * Order matters: the email reaches the view model before getMessage formats it, and the labels
     * are rendered before the listeners and observers are attached.
     */
    protected void setupViews() {
        viewModel.setEmail(email);
        setErrorMessageView(binding.verifyOtpLayout.errorText);
        // The message template may carry HTML, so it is rendered through Html.fromHtml; an empty
        // message clears the text instead.
        if (!TextUtils.isEmpty(viewModel.getMessage())) {
            Spanned str = Html.fromHtml(viewModel.getMessage());
            binding.verifyOtpLayout.messageText.setText(str);
        } else {
            binding.verifyOtpLayout.messageText.setText("");
        }
        binding.verifyOtpLayout.titleText.setText(viewModel.getTitle());
        // Both labels follow the view model's pending countdown value, where -1 gives the idle
        // text.
        binding.verifyOtpLayout.countdownText.setText(viewModel.getCountdownMessage());
        binding.verifyOtpLayout.resendButton.setText(viewModel.getResendEmailMessage());
        binding.verifyOtpLayout.verifyButton.setText(viewModel.getVerifyButton());
        // Caps input at the configured code length, which is also the minimum
        // updateVerifyButtonState requires, so the button enables only at exactly that length.
        binding.verifyOtpLayout.otpInput.setMaxLength(viewModel.getOtpLength());
        updateVerifyButtonState();
        binding.verifyOtpLayout.verifyButton.setOnClickListener(v -> {
            onVerifyButtonClicked(v);
        });
        binding.verifyOtpLayout.resendButton.setOnClickListener(v -> {
            onResendButtonClicked(v);
        });

        binding.verifyOtpLayout.otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit clears the red styling and error text, stores the code and re-evaluates
            // the button; programmatic setText calls fire this as well.
            @Override
            public void afterTextChanged(Editable s) {
                setPassCodeErrorStatus(false);
                otpCode = s.toString();
                updateVerifyButtonState();
            }
        });

        // Observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.getVerifyEmail().observe(getViewLifecycleOwner(), v -> {
            onVerifyEmailResult(v);
        });
        viewModel.getGenerateOtpCode().observe(getViewLifecycleOwner(), v -> {
            onGenerateCodeResult(v);
        });

        // The keyboard's Go action goes through onEditorAction, so it takes the same path as a tap
        // on verify.
        binding.verifyOtpLayout.otpInput.setOnEditorActionListener((v, actionId, event) -> {
            return onEditorAction(v, actionId, event);
        });
        setSoftInputAutoScroll(binding.verifyOtpLayout.scrollView);
    }

    /**
     * Hides the keyboard and clears any shown message before validation may set a new one.
     */
    private void onVerifyButtonClicked(@NonNull View v) {
        hideKeyboard2();
        setErrorMessage("");

        submitOtpCode();
    }

    private void onResendButtonClicked(@NonNull View v) {
        setPassCodeErrorStatus(false);

        requestOtpCode();
    }

    /**
     * Handles each delivered verify result; attachUiComponents runs for every status, pairing with
     * the detachUiComponents call made before the request.
     */
    private void onVerifyEmailResult(Resource<StatusResponse> v) {
        attachUiComponents();

        if (v.status == Status.SUCCESS) {
            // A SUCCESS status still needs a body whose status is "success", compared ignoring
            // case; anything else is treated as a rejected code.
            if (v.data != null && "success".equalsIgnoreCase(v.data.getStatus())) {
                trackEmailVerified();

                navigateAfterVerify();
                viewModel.markEmailVerified();
            } else {
                setPassCodeErrorStatus(true);
                binding.verifyOtpLayout.otpInput.setText("");
                setErrorMessage(viewModel.getOtpVerifyEmailFailedMessage());
            }
        } else if (v.status == Status.ERROR) {
            // The input is cleared before the red colour is applied because setText fires the
            // watcher, whose reset would otherwise turn the text black again.
            binding.verifyOtpLayout.otpInput.setText("");
            setPassCodeErrorStatus(true);

            // The error code picks the message: 1016 the incorrect-code text, 1017 the expired
            // text, 1009 the account-not-found text. A no-network error shows no inline message
            // and goes to dismissNetworkError; any other code falls back to the generic failure
            // text.
            if (v.error.getErrorCode() == 1016) {
                setErrorMessage(viewModel.getVerifyCodeIncorrect());
            } else if (v.error.getErrorCode() == 1017) {
                setErrorMessage(viewModel.getVerifyCodeExpired());
            } else if (v.error.getErrorCode() == 1009) {
                setErrorMessage(viewModel.getOTPAccountNotExistErrorMessage());
            } else if (v.error.code == Error.NONETWORK) {
                dismissNetworkError();
            }else {
                setErrorMessage(viewModel.getOtpVerifyEmailFailedMessage());
            }
        }
    }

    /**
     * On success the resend button is locked behind the countdown and the send is tracked; on
     * error the error's own message is preferred, falling back to the resource message when it is
     * empty.
     */
    private void onGenerateCodeResult(Resource<GenerateCodeResponse> v) {
        attachUiComponents();

        if (v.status == Status.SUCCESS) {
            startResendCountdown();
            trackCodeSent();
        } else if (v.status == Status.ERROR) {
            if (v.error.code == Error.NONETWORK) {
                dismissNetworkError();
            }else{
                setErrorMessage(TextUtils.isEmpty(v.error.getErrorMessage()) ? v.message : v.error.getErrorMessage());
            }
        }
    }

    /**
     * Returns true, consuming the action, only when Go was pressed with the verify button enabled;
     * other actions return false and get the default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_GO && binding.verifyOtpLayout.verifyButton.isEnabled()) {
            binding.verifyOtpLayout.verifyButton.performClick();
            handled = true;
        }
        return handled;
    }

    /**
     * Enabled state, background and text colour switch together. With the default length of 8,
     * seven typed characters leave the button disabled, and the eighth enables it.
     */
    private void updateVerifyButtonState() {
        if (!TextUtils.isEmpty(otpCode) && otpCode.length() >= viewModel.getOtpLength()) {
            binding.verifyOtpLayout.verifyButton.setBackgroundResource(R.drawable.green_button_background);
            binding.verifyOtpLayout.verifyButton.setTextColor(Color.WHITE);
            binding.verifyOtpLayout.verifyButton.setEnabled(true);
        } else {
            binding.verifyOtpLayout.verifyButton.setBackgroundResource(R.drawable.invalidate_background);
            binding.verifyOtpLayout.verifyButton.setTextColor(Color.BLACK);
            binding.verifyOtpLayout.verifyButton.setEnabled(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through data binding and kept in binding for all later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_submit_otp, container, false);
        return binding.getRoot();
    }

    /**
     * Cancels the countdown so no tick or finish callback touches the binding of a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Returns before detachUiComponents when the email check fails, so the UI is never detached
     * without a request whose result will reattach it.
     */
    private void requestOtpCode() {
        if (!validateEmail()) {
            return;
        }

        detachUiComponents();

        viewModel.requestOtpForEmail(email);
    }

    /**
     * Validates, detaches, then lets the view model issue the request whose result reaches
     * onVerifyEmailResult.
     */
    private void submitOtpCode() {
        if (!validateCodeInput()) {
            return;
        }

        detachUiComponents();

        viewModel.verifyOtp(email, otpCode);
    }

    /**
     * Reports through setErrorMessage on both paths, passing null when the email is present.
     */
    private boolean validateEmail() {
        boolean valid = false;
        String errorMessage = null;
        if (isEmptyString(email)) {
            errorMessage = viewModel.getLogInEmptyEmail();
        } else {
            valid = true;
        }

        setErrorMessage(errorMessage);

        return valid;
    }

    /**
     * The empty-code check runs first, so when code and email are both empty the code message is
     * shown.
     */
    private boolean validateCodeInput() {
        boolean valid = false;
        String errorMessage = null;
        if (isEmptyString(otpCode)) {
            errorMessage = viewModel.getVerifyEmptyCode();
        } else if (isEmptyString(email)) {
            errorMessage = viewModel.getLogInEmptyEmail();
        } else {
            valid = true;
        }

        setErrorMessage(errorMessage);

        return valid;
    }

    /**
     * Protected and non-final, so a subclass may override where the user goes after a confirmed
     * check.
     */
    protected void navigateAfterVerify() {
        NavHostFragment.findNavController(this)
                .navigate(SubmitOTPFragmentDirections.Companion.toVerifySuccessFragment());
    }

    /**
     * Sets the pending value before rendering so the labels switch to their sent and countdown
     * forms, then keeps resend disabled until onFinish.
     */
    private void startResendCountdown() {
        int countdownTime = viewModel.getCountDownTime();
        viewModel.setPendingCountdownTime(countdownTime);

        binding.verifyOtpLayout.resendButton.setEnabled(false);
        binding.verifyOtpLayout.resendButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.verifyOtpLayout.resendButton.setText(viewModel.getResendEmailMessage());
        binding.verifyOtpLayout.countdownText.setVisibility(View.VISIBLE);
        binding.verifyOtpLayout.countdownText.setText(viewModel.getCountdownMessage());

        // A new send while a timer runs replaces it, so only one timer drives the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // One extra second so the first tick still shows the full countdown time
        countDownTimer = new CountDownTimer((countdownTime + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the remaining time to whole seconds minus the extra second. A tick at
                // 61000 ms shows 60, one at 30500 ms shows 29, and one at 1000 ms shows 0.
                int time = (int)millisUntilFinished / 1000 - 1;
                viewModel.setPendingCountdownTime(time);
                binding.verifyOtpLayout.countdownText.setText(viewModel.getCountdownMessage());
            }

            @Override
            public void onFinish() {
                binding.verifyOtpLayout.resendButton.setEnabled(true);
                viewModel.setPendingCountdownTime(-1);

                binding.verifyOtpLayout.resendButton.setEnabled(true);
                binding.verifyOtpLayout.resendButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));

                binding.verifyOtpLayout.resendButton.setText(viewModel.getResendEmailMessage());
                binding.verifyOtpLayout.countdownText.setVisibility(View.INVISIBLE);
                binding.verifyOtpLayout.countdownText.setText(viewModel.getCountdownMessage());
            }
        };
        countDownTimer.start();
    }

    /**
     * Only the false branch hides errorText; true only recolours the input and leaves the message
     * to setErrorMessage.
     */
    private void setPassCodeErrorStatus(boolean show) {
        if (show) {
            binding.verifyOtpLayout.otpInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.red_notification_color));
        } else {
            binding.verifyOtpLayout.otpInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            binding.verifyOtpLayout.errorText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Posting defers the scroll to the view's message queue, after the current layout pass, so
     * fullScroll works with the new size.
     */
    private static void scrollToBottomLater(ScrollView sv) {
        sv.post(() -> {
            scrollToBottom(sv);
        });
    }

    private static void scrollToBottom(ScrollView sv) {
        sv.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Every global layout, such as one caused by the soft keyboard resizing the window, triggers a
     * deferred scroll to the bottom of the form.
     */
    private void setSoftInputAutoScroll(ScrollView scrollView) {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            scrollToBottomLater(scrollView);
        });
    }

    /**
     * Called after each successful code send.
     */
    private void trackCodeSent() {
        analyticsManager.trackResendOtpSettings();
    }

    private void trackEmailVerified() {
        analyticsManager.trackEmailVerified();
    }
}
