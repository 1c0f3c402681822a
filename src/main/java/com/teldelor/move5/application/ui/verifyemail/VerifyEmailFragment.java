/*
 * Shows a screen that asks the user to confirm an email address, requests a one-time code for it,
 * and moves to the code-entry screen when the request succeeds. onCreate reads the navigation
 * arguments into the full address and a masked copy. onActivityCreated then creates the view
 * model, passes it the masked copy, builds the views and records the screen view. A Continue tap
 * calls requestOtp, which sends the unmasked address through the view model. The result comes back
 * through the view model's observed event to handleOtpResult, which navigates on success or
 * handles the error.
 */
package com.teldelor.move5.application.ui.verifyemail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.teldelor.move.R;
import com.teldelor.move.app.model.Error;
import com.teldelor.move.app.model.Resource;
import com.teldelor.move.app.model.Status;
import com.teldelor.move5.databinding.FragmentVerifyEmailBinding;
import com.teldelor.newmove.external.api.app.model.GenerateCodeResponse;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class VerifyEmailFragment extends Hilt_VerifyEmailFragment {

    /**
     * Created in onActivityCreated, so it is still null during onCreate and onCreateView.
     */
    VerifyEmailViewModel viewModel;
    /**
     * Assigned in onCreateView; every view access in this class goes through it.
     */
    FragmentVerifyEmailBinding binding;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * The view model receives only this masked value through setEmail. The unmasked address
     * reaches it only as the requestOtp argument.
     */
    private String maskedEmail; // for display
    private String email; // to request otp

    /**
     * Becomes true only when the entry-point argument equals "SettingsFragment". bindContent then
     * swaps the logo image and resizes it.
     */
    private boolean fromSettings = false;
    /**
     * Limits the screen event to one send per fragment instance, even if onActivityCreated runs
     * again for a new view. The flag is not written to the saved state.
     */
    private boolean analyticsSent = false;

    /**
     * Without arguments, email stays null. The button then keeps the invalid style and stays
     * disabled, so requestOtp cannot be reached from it.
     */
    private void updateContinueButton() {
        if (!TextUtils.isEmpty(email)) {
            binding.verifyEmailLayout.continueButton.setBackgroundResource(R.drawable.green_button_background);
            binding.verifyEmailLayout.continueButton.setTextColor(Color.WHITE);
            binding.verifyEmailLayout.continueButton.setEnabled(true);
        } else {
            binding.verifyEmailLayout.continueButton.setBackgroundResource(R.drawable.invalidate_background);
            binding.verifyEmailLayout.continueButton.setTextColor(Color.BLACK);
            binding.verifyEmailLayout.continueButton.setEnabled(false);
        }
    }

    private void setupViews() {
        bindContent();
        updateContinueButton();
        binding.verifyEmailLayout.continueButton.setOnClickListener(this::onContinueClicked);
        // Results arrive through the view model's event and are observed with the view's lifecycle
        // as owner, so delivery stops once the view is destroyed.
        viewModel.getGenerateOtpCode().observe(getViewLifecycleOwner(), response -> handleOtpResult(response));
    }

    private void bindContent() {
        binding.verifyEmailLayout.emailInputLayout.setHintEnabled(false);

        binding.verifyEmailLayout.errorIcon.setVisibility(View.GONE);
        binding.verifyEmailLayout.errorText.setVisibility(View.GONE);

        // The message is parsed as HTML so markup in the localized text is rendered as styling. An
        // empty result clears the text instead.
        if (!TextUtils.isEmpty(viewModel.getMessage())) {
            Spanned spanned = Html.fromHtml(viewModel.getMessage());
            binding.verifyEmailLayout.messageText.setText(spanned);
        } else {
            binding.verifyEmailLayout.messageText.setText("");
        }

        binding.verifyEmailLayout.continueButton.setText(viewModel.getButtonTitle());

        if (fromSettings) {
            setLogoSize();
        }
    }

    private void onContinueClicked(View view) {
        requestOtp();
    }

    /**
     * Receives each value that the view model's event delivers.
     */
    private void handleOtpResult(Resource<GenerateCodeResponse> resource) {
        // Runs before the status check, so it happens for success, error and any other status
        // alike. It pairs with attachUiComponents in requestOtp.
        detachUiComponents();

        if (resource.status == Status.SUCCESS) {
            navigateToSuccess();
        } else if (resource.status == Status.ERROR) {
            com.teldelor.move.app.model.Error error = resource.error;
            // A no-network error goes to dismissNetworkError instead of the inline text. Other
            // errors show the error's own message, or the resource message when that is empty or
            // null, since TextUtils.isEmpty covers both.
            if (error.code == Error.NONETWORK) {
                dismissNetworkError();
            } else {
                setErrorMessage(!TextUtils.isEmpty(error.getErrorMessage()) ? error.getErrorMessage() : resource.message);
            }
        }
    }

    private void trackScreenView() {
        if (!this.analyticsSent && this.analyticsManager != null) {
            this.analyticsManager.trackVerifyEmailSetting();
            this.analyticsSent = true;
        }
    }

    private void setLogoSize() {
        binding.verifyEmailLayout.logoImage.setImageResource(R.drawable.move_logo_white_bg);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Converts 180 by 50 dp to pixels; at density 2.0 the logo is 360 by 100 px. The int cast
        // truncates, so at density 2.625 it is 472 by 131, from 472.5 and 131.25.
        binding.verifyEmailLayout.logoImage.getLayoutParams().width = (int) (180 * displayMetrics.density);
        binding.verifyEmailLayout.logoImage.getLayoutParams().height = (int) (50 * displayMetrics.density);
    }

    private void requestOtp() {
        attachUiComponents();
        // The fragment itself, not its view lifecycle, is passed as the owner for the service
        // response. The full address is sent, not the masked copy.
        viewModel.requestOtp(this, email);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned while the fragment lives,
        // across view recreation.
        viewModel = new ViewModelProvider(this).get(VerifyEmailViewModel.class);
        // Must run before setupViews, because bindContent reads getMessage, which formats this
        // address.
        viewModel.setEmail(maskedEmail);
        setupViews();
        trackScreenView();
    }

    protected void navigateToSuccess() {
        NavController controller = NavHostFragment.findNavController(this);
        // The code-entry screen receives the unmasked address.
        controller.navigate(VerifyEmailFragmentDirections.Companion.toSubmitOTPFragment(email));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();

        Bundle bundle = getArguments();
        // Without arguments, email, maskedEmail and fromSettings keep their defaults.
        if (bundle != null) {
            VerifyEmailFragmentArgs args = VerifyEmailFragmentArgs.fromBundle(bundle);
            email = args.getEmail();
            // keep the first four characters and mask the rest of the local part
            maskedEmail = args.getEmail().replaceAll("(?<=.{4}).(?=.*@)", "*");
            System.out.println("getEmail: " + email);

            if ("SettingsFragment".equals(args.getEntryPoint())) {
                fromSettings = true;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_email, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        // Back finishes the host activity instead of returning to the previous screen. Returning
        // true marks the press as handled.
        finishActivity();
        return true;
    }
}
