/*
 * Shows the screen after an email has been verified: a localized message, a check image and a
 * Continue button. onActivityCreated creates the view model, binds its text and records the screen
 * view. The button and the back key both finish the host activity instead of returning to earlier
 * screens.
 */
package com.teldelor.move5.application.ui.verifyemail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.teldelor.move.R;
import com.teldelor.move.app.OnBackListener;
import com.teldelor.move5.databinding.FragmentVerifySuccessBinding;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class VerifySuccessFragment extends Hilt_VerifySuccessFragment implements OnBackListener {

    /**
     * Created in onActivityCreated, so bindContent can read it only after that point.
     */
    VerifySuccessViewModel viewModel;
    FragmentVerifySuccessBinding binding;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Limits the thank-you event to one send per fragment instance, even when the view is created
     * again.
     */
    private boolean analyticsSent = false;

    private void setupViews() {
        bindContent();
        binding.startMovingLayout.okButton.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        navigateBack();
    }

    private void trackScreenView() {
        if (!this.analyticsSent && this.analyticsManager != null) {
            this.analyticsManager.trackThankYouVerifying();
            this.analyticsSent = true;
        }
    }

    private void bindContent() {
        binding.startMovingLayout.messageText.setText(viewModel.getTitle());
        binding.startMovingLayout.okButton.setText(viewModel.getButton());
        binding.startMovingLayout.avatar.setImageResource(R.drawable.ic_check);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VerifySuccessViewModel.class);
        setupViews();
        trackScreenView();
    }

    /**
     * Shared by the button and the back key, so both leave the flow the same way.
     */
    public void navigateBack() {
        finishActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_success, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the back press as handled, so the default back navigation does not
        // also run.
        navigateBack();
        return true;
    }
}
