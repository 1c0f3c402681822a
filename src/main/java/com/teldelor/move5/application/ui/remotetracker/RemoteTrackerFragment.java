/*
 * Runs a tracker authorization flow inside a WebView. onCreateView inflates the binding, then
 * onActivityCreated builds the view models and calls initializeAndLoad, which picks a start URL
 * for the tracker type. That URL is either loaded directly or fetched through an RxJava call
 * first. The WebViewClient checks each URL for status markers and records the outcome in shared
 * fields (resultStatus, trackerBound, accessDenied, renderComplete), which onBackPressed later
 * turns into an activity result code. Marker URLs can also branch to the already-connected dialog,
 * a fraud result, a connection error screen, the external browser or a new URL fetch, and a
 * 35-second timer shows an error when pages on the getFitbitDomain host stall.
 */
package com.teldelor.move5.application.ui.remotetracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.teldelor.dacadoo.fragment.DacadooErrorDialogFragment;
import com.teldelor.move.R;
import com.teldelor.move.app.OnBackListener;
import com.teldelor.move5.application.ui.view.CustomWebview;
import com.teldelor.move5.databinding.FragmentRemoteTrackerBinding;
import com.teldelor.newmove.exception.GenericException;
import com.teldelor.newmove.external.api.facade.model.BrowserMode;
import com.teldelor.newmove.fragment.admin.model.AdminRemoteTrackerLog;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.model.FitDevice;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.utility.android.WebViewUtil;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class RemoteTrackerFragment extends Hilt_RemoteTrackerFragment
        implements OnBackListener, DacadooErrorDialogFragment.Callback {

    /**
     * Activity-scoped and created in onActivityCreated, so the selected tracker and any parsed URL
     * data stay readable by other destinations in the same activity.
     */
    private SetupTrackerSharedViewModel setupTrackerSharedViewModel;

    @Inject ErrorDialogManager errorDialogManager;
    @Inject AdminManager adminManager;
    @Inject ConfigRepository configRepository;
    @Inject RedirectManager redirectManager;
    @Inject AnalyticsManager analyticsManager;
    /**
     * Inflated in onCreateView, which runs before onActivityCreated reads it.
     */
    FragmentRemoteTrackerBinding binding;
    RemoteTrackerViewModel remoteTrackerViewModel;
    @Inject TrackerConnectionErrorNavigator trackerConnectionErrorNavigator;

    private FitDevice fitDevice;
    private CountDownTimer countDownTimer;
    private CustomWebview webView;
    /**
     * Set by the CustomWebview render callback, by onPageFinished on the Fitbit domain or by
     * showFitbitError, and cleared when a Fitbit-domain page starts; the timer only shows an error
     * while it is false.
     */
    private boolean renderComplete = false;
    /**
     * True from a Fitbit-domain onPageStarted until the next onPageFinished, so a redirect that
     * leaves the domain still ends the wait.
     */
    private boolean fitbitPageLoading = false;
    private boolean trackerBound = false;
    private boolean accessDenied = false;
    /**
     * Holds one of the marker strings below, or null before any outcome; on success it always
     * holds successPath, even when the V5 path matched.
     */
    private String resultStatus;
    /**
     * Except garminCallbackUrl and externalBrowserParam, these markers are matched in
     * shouldOverrideUrlLoading against a lowercased URL, so they must stay lowercase to match
     * there.
     */
    private String garminCallbackUrl = "lifeclub://garminAuthCallBack";
    private String garminCallbackPath = "mil_move_syn_confirm5.htm?status=garmin_callback";
    private String closeLoginWebviewUrl = "lifeclub://closeloginwebview";
    private String successPath = "mil_move_syn_confirm.htm?status=success";
    private String successPathV5 = "mil_move_syn_confirm5.htm?status=success";
    private String fraudWarningPath = "mil_move_syn_confirm5.htm?status=fraud_warning";
    private String fraudErrorPath =
            "mil_move_syn_confirm5.htm?status=fraud_error";
    private String accessDeniedStatus = "access_denied";
    private String outOfScopeStatus = "status=outofscope";
    private String inUseStatus = "status=inuse";
    private String failStatus = "status=fail";
    private String selectDeviceParam = "select_device=fitbit";
    private String externalBrowserParam = "mode=external-browser";

    private CompositeDisposable compositeDisposable;

    /**
     * Needs the binding and both view models in place. If there are no arguments, fitDevice stays
     * null and serverAuthCode stays empty. The non-empty check on getFitbitUrlWithToken decides
     * between loading and the error dialog for every tracker type, not only the Fitbit one.
     */
    private void initializeAndLoad() {
        remoteTrackerViewModel.getBaseDomain();
        webView = binding.webView;

        // Disposed in onDestroyView, which also drops any tracker URL request still pending.
        compositeDisposable = new CompositeDisposable();

        String serverAuthCode = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            serverAuthCode = RemoteTrackerFragmentArgs.fromBundle(bundle).getServerAuthCode();
            fitDevice = RemoteTrackerFragmentArgs.fromBundle(bundle).getFitDevice();

            remoteTrackerViewModel.setTrackerType(fitDevice);
        }

        if (!TextUtils.isEmpty(remoteTrackerViewModel.getFitbitUrlWithToken())) {
            // GoogleHealth loads a URL built from the server auth code, Fitbit loads the token URL
            // as is, and Garmin fetches its URL asynchronously without a redirect URL; any other
            // type loads nothing.
            switch (remoteTrackerViewModel.trackerType) {
                case GoogleHealth:
                    loadTrackerUrl(remoteTrackerViewModel.getGoogleHealthUrlWithCode(serverAuthCode));
                    break;
                case Fitbit:
                    loadTrackerUrl(remoteTrackerViewModel.getFitbitUrlWithToken());
                    break;
                case Garmin:
                    requestTrackerUrl(false, "");
                    break;
            }

        } else {
            showFitbitError();
        }
    }

    /**
     * Callers parse the URL into the shared view model first; this adds the tracker name and this
     * destination's id there before opening the dialog.
     */
    private void navigateToAlreadyConnected() {
        setupTrackerSharedViewModel.setSelectedTrackerType(fitDevice.getName());
        setupTrackerSharedViewModel.setSelectedDestination(R.id.remoteTrackerFragment);
        NavHostFragment.findNavController(this).navigate(R.id.toAlreadyConnectTrackerDialog);
    }

    /**
     * Used when the fetched tracker URL comes back empty.
     */
    private void showEmptyUrlError() {
        errorDialogManager.show(getChildFragmentManager(), new GenericException(""));
    }

    /**
     * Skipped while the activity is finishing or destroyed. Setting renderComplete stops a later
     * timer finish from showing this dialog a second time.
     */
    private void showFitbitError() {
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            webView.setVisibility(View.INVISIBLE);
            showAlertDialog(
                    remoteTrackerViewModel.getFitbitError().title,
                    remoteTrackerViewModel.getFitbitError().message,
                    remoteTrackerViewModel.getFitbitError().confirmLabel,
                    null,
                    null,
                    new LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                        @Override
                        public void onPositiveClick(DialogInterface dialog, int which) {
                            finishActivity();
                        }
                    });
            renderComplete = true;
        }
    }

    /**
     * The URL is parsed into the shared view model before the exceeded-error screen is shown
     * through the parent fragment manager.
     */
    private void openConnectionError(String url) {
        setupTrackerSharedViewModel.setSelectedTrackerType(fitDevice.getName());
        setupTrackerSharedViewModel.setSelectedDestination(R.id.remoteTrackerFragment);
        setupTrackerSharedViewModel.parseUrl(url);

        trackerConnectionErrorNavigator.showExceededErrorFragment(getParentFragmentManager());
    }

    /**
     * parseUrl has to run first, because getSelectedTrackerIdentifier reads what it stores. The
     * tracker name and identifier go back to the caller under result code 106 before the activity
     * finishes.
     */
    private void finishWithFraudResult(String url) {
        setupTrackerSharedViewModel.parseUrl(url);
        Intent intent = new Intent();
        intent.putExtra("fraud_prevention_tracker_type", fitDevice.getName());
        intent.putExtra(
                "fraud_prevention_tracker_id",
                setupTrackerSharedViewModel.getSelectedTrackerIdentifier());

        setResultWithIntent(106, intent);

        finishActivity();
    }

    /**
     * Called with false and an empty string for the first fetch, and with true and the callback
     * URL when the WebView reaches a callback. The subscription is held in compositeDisposable so
     * onDestroyView can cancel it.
     */
    private void requestTrackerUrl(boolean shouldUseRedirectUrl, String redirectUrl) {
        compositeDisposable.add(
                remoteTrackerViewModel
                        .fetchTrackerResponse(shouldUseRedirectUrl, redirectUrl)
                        .subscribe(
                                url -> {
                                    handleTrackerUrl((String) url);
                                }));
    }

    private void markRenderComplete() {
        renderComplete = true;
    }

    /**
     * Checks run in order on the URL as received, case-sensitively: in-use first, then fraud
     * warning, then fraud error, and only otherwise the URL is loaded. For example, a URL ending
     * in status=fraud_warning finishes the activity with the fraud result and is never shown.
     */
    private void handleTrackerUrl(String url) {
        if (!url.isEmpty()) {
            Timber.d("GarminTrackerUrl = %s", url);
            if (url.contains(inUseStatus)) {
                resultStatus = inUseStatus;
                setupTrackerSharedViewModel.parseUrl(url);
                navigateToAlreadyConnected();
            } else if (url.contains(fraudWarningPath)) {
                finishWithFraudResult(url);
            } else if (url.contains(fraudErrorPath)) {
                openConnectionError(url);
            } else {
                loadTrackerUrl(url);
            }
        } else {
            showEmptyUrlError();
        }
    }

    /**
     * Clears cookies for every whitelisted URL so each load starts without an earlier session,
     * then installs a new WebViewClient. currentDate is captured once here, so any success that
     * client later sees passes this start time to connectDevice.
     */
    private void loadTrackerUrl(String requestUrl) {
        Timber.d("loadRequestUrl: %s", requestUrl);

        for (String url : remoteTrackerViewModel.getWhiteListUrl()) {
            remoteTrackerViewModel.clearCookies(url);
        }

        Date currentDate = new Date();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setRenderComplete(() -> markRenderComplete());
        webView.setWebViewClient(
                new WebViewClient() {

                    // Every page event calls attachUiComponents, and onPageStarted calls
                    // detachUiComponents, so each load is bracketed by the pair.
                    @Override
                    public void onPageCommitVisible(WebView view, String url) {
                        super.onPageCommitVisible(view, url);
                        attachUiComponents();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        attachUiComponents();
                        // Ending the Fitbit wait here also cancels the timer, so onFinish cannot
                        // show an error for a page that already loaded.
                        if (fitbitPageLoading
                                || url.contains(remoteTrackerViewModel.getFitbitDomain())) {
                            renderComplete = true;
                            fitbitPageLoading = false;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        }
                        // Repeats the URL outcome checks for pages that arrive by load rather than
                        // through shouldOverrideUrlLoading. These checks run on the raw URL and in
                        // a fixed priority: success, then access denied, out of scope, in use.
                        // Storing successPath keeps onBackPressed returning 101 for either success
                        // path.
                        if (url.contains(successPathV5)) {
                            remoteTrackerViewModel.connectDevice(fitDevice.getName(), currentDate);
                            analyticsManager.trackTrackerConnectedPage(fitDevice.getName());
                            trackerBound = true;
                            resultStatus = successPath;
                        } else if (url.indexOf(accessDeniedStatus) >= 0) {
                            analyticsManager.trackFailedGrantPermissionCta(fitDevice.getName());
                            trackerBound = false;
                            accessDenied = true;
                            resultStatus = accessDeniedStatus;
                        } else if (url.indexOf(outOfScopeStatus) >= 0) {
                            resultStatus = outOfScopeStatus;
                            analyticsManager.trackFailedGrantPermissionCta(fitDevice.getName());
                            analyticsManager.trackFailedGrantPermission(fitDevice.getName());
                        } else if (url.indexOf(inUseStatus) >= 0) {
                            resultStatus = inUseStatus;
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        detachUiComponents();
                        // Each Fitbit-domain start replaces the previous timer, so the 35000 ms
                        // window counts from the latest start; onTick fires every 1000 ms and does
                        // nothing.
                        if (url.contains(remoteTrackerViewModel.getFitbitDomain())) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // Shows the error if the page has not finished loading in time
                            countDownTimer =
                                    new CountDownTimer(35000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            // The error only shows when nothing rendered, the user
                                            // did not deny access and the tracker did not bind.
                                            if (!renderComplete
                                                    && !accessDenied
                                                    && !trackerBound) {
                                                attachUiComponents();
                                                showFitbitError();
                                            }
                                        }
                                    };
                            // Both flags are set before start so that onFinish reads the new
                            // load's state.
                            fitbitPageLoading = true;
                            renderComplete = false;
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onReceivedHttpError(
                            WebView view, WebResourceRequest request, WebResourceResponse error) {
                        attachUiComponents();
                        super.onReceivedHttpError(view, request, error);
                        // Errors from the Fitbit domain are ignored. Elsewhere, only whitelisted
                        // URLs that isStaticResourceUrl rejects bring up the contact dialog, so a
                        // failed static resource on a whitelisted host is passed over.
                        String rawUrl = request.getUrl().toString().toLowerCase();
                        if (rawUrl.contains(remoteTrackerViewModel.getFitbitDomain())) {
                            return;
                        }
                        if (remoteTrackerViewModel.isWhiteListedUrl(rawUrl)
                                && !remoteTrackerViewModel.isStaticResourceUrl(rawUrl)) {
                            showContactAgentError(webView);
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // The https rewrite comes first, so the admin log and every marker check
                        // below see the rewritten URL.
                        url = WebViewUtil.Companion.rewriteHttpToHttps(configRepository, url);

                        adminManager
                                .getAdminRemoteTrackerLogList()
                                .add(new AdminRemoteTrackerLog(url));

                        // An empty URL leaves this copy empty, so none of the lowercase checks
                        // below match it.
                        String getLowerCaseUrl = "";
                        if (!TextUtils.isEmpty(url)) {
                            getLowerCaseUrl = url.toLowerCase(Locale.ENGLISH);
                        }
                        Timber.d("UrlLoadingAfterConvert: %s", getLowerCaseUrl);

                        // Phone and mail links are passed to the system through ACTION_VIEW rather
                        // than loaded.
                        if (getLowerCaseUrl.startsWith("tel:")
                                || getLowerCaseUrl.startsWith("mailto:")) {
                            Intent intent =
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(getLowerCaseUrl));
                            view.getContext().startActivity(intent);
                            return true;
                        } else if (url.contains(garminCallbackUrl)
                                || WebViewUtil.Companion.isGarminCallbackUrl(
                                configRepository, url)) {
                            requestTrackerUrl(true, url);
                            return true;
                        } else if (getLowerCaseUrl.contains(successPath)
                                || getLowerCaseUrl.contains(successPathV5)) {
                            Timber.d("bindTrackerSuccess, trackerType: %s", fitDevice.getName());
                            remoteTrackerViewModel.connectDevice(fitDevice.getName(), currentDate);
                            analyticsManager.trackTrackerConnectedPage(fitDevice.getName());
                            trackerBound = true;
                            resultStatus = successPath;
                        }

                        if (getLowerCaseUrl.contains(fraudWarningPath)) {
                            finishWithFraudResult(url);
                            return true;
                        }
                        if (getLowerCaseUrl.contains(fraudErrorPath)) {
                            openConnectionError(url);
                            return true;
                        }
                        // The close URL reports success only when this session bound the tracker
                        // with successPath as the status. onBackPressed then sets the result and
                        // finishes.
                        if (getLowerCaseUrl.indexOf(closeLoginWebviewUrl) >= 0) {
                            if (trackerBound && Objects.equals(resultStatus, successPath)) {
                                // getLowerCaseUrl contains closeLoginWebviewUrl and tracker bound
                                // (getLowerCaseUrl contains successPath)
                                analyticsManager.trackTrackerConnectedCta(fitDevice.getName());
                            } else {
                                analyticsManager.trackFailedGrantPermissionCta(fitDevice.getName());
                            }
                            onBackPressed();
                        } else if (getLowerCaseUrl.indexOf(accessDeniedStatus) >= 0) {
                            analyticsManager.trackFailedGrantPermissionCta(fitDevice.getName());
                            trackerBound = false;
                            accessDenied = true;
                            resultStatus = accessDeniedStatus;
                            loadUrlInView(view, url);
                        } else if (getLowerCaseUrl.indexOf(outOfScopeStatus) >= 0) {
                            resultStatus = outOfScopeStatus;
                            analyticsManager.trackFailedGrantPermissionCta(fitDevice.getName());
                            analyticsManager.trackFailedGrantPermission(fitDevice.getName());
                            loadUrlInView(view, url);
                        } else if (getLowerCaseUrl.indexOf(inUseStatus) >= 0) {
                            resultStatus = inUseStatus;
                            setupTrackerSharedViewModel.parseUrl(url);
                            navigateToAlreadyConnected();
                            Timber.d("FitbitTrackerUrl = %s", url);
                        } else if (url.contains(externalBrowserParam)) {
                            // Go to external browser
                            if (view.getContext() != null) {
                                redirectManager.handleDeepLink(
                                        view.getContext(), url, BrowserMode.EXTERNAL_BROWSER, null);
                            }
                        } else {
                            // Load all other URLs in web view.
                            loadUrlInView(view, url);
                        }

                        // Returning true means the WebView never navigates by itself; each URL is
                        // loaded, handed off or dropped by the branches above.
                        return true;
                    }
                });

        // The start URL is logged and loaded directly.
        adminManager.getAdminRemoteTrackerLogList().add(new AdminRemoteTrackerLog(requestUrl));
        loadUrlInView(webView, requestUrl);
    }

    private void loadUrlInView(WebView view, String url) {
        view.loadUrl(url);
    }

    @Override
    public String getScreenName() {
        return "Remote Track Screen";
    }

    /**
     * The retry button makes the WebView visible again and reloads the current page, while confirm
     * finishes the activity. Unlike showFitbitError, it leaves renderComplete as it is.
     */
    public void showContactAgentError(WebView webView) {
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            webView.setVisibility(View.INVISIBLE);
            showAlertDialog(
                    remoteTrackerViewModel.getContactAgentError().title,
                    remoteTrackerViewModel.getContactAgentError().message,
                    remoteTrackerViewModel.getContactAgentError().confirmLabel,
                    remoteTrackerViewModel.getContactAgentError().retryLabel,
                    null,
                    new LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                        @Override
                        public void onNegativeClick(DialogInterface dialog, int which) {
                            webView.setVisibility(View.VISIBLE);
                            webView.reload();
                        }

                        @Override
                        public void onPositiveClick(DialogInterface dialog, int which) {
                            finishActivity();
                        }
                    });
        }
    }

    /**
     * Builds the shared view model (scoped to the activity) and this fragment's view model (scoped
     * to the fragment) before initializeAndLoad, which uses both. The marker entry separates this
     * attempt from earlier ones in the admin log.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupTrackerSharedViewModel =
                new ViewModelProvider(requireActivity()).get(SetupTrackerSharedViewModel.class);
        remoteTrackerViewModel = new ViewModelProvider(this).get(RemoteTrackerViewModel.class);

        binding.setRemoteTrackerViewModel(remoteTrackerViewModel);
        adminManager
                .getAdminRemoteTrackerLogList()
                .add(new AdminRemoteTrackerLog("<b><u>==== New Login Action Start ====</u></b>"));
        initializeAndLoad();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remote_tracker, container, false);
        return binding.getRoot();
    }

    /**
     * webView is assigned in initializeAndLoad. Disposing drops a tracker URL fetch still in
     * flight, and cancelling the timer keeps onFinish from showing a dialog after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        webView.clearCache(true);
        webView.clearHistory();
        compositeDisposable.dispose();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        attachUiComponents();
        // Maps resultStatus case-insensitively: success gives 101, out of scope or access denied
        // gives 102, and anything else, including null or in use, gives 0. For example,
        // status=outofscope gives 102.
        if (successPath.equalsIgnoreCase(resultStatus)) {
            setResult(101);
        } else if (outOfScopeStatus.equalsIgnoreCase(resultStatus)
                || accessDeniedStatus.equalsIgnoreCase(resultStatus)) {
            setResult(102);
        } else {
            setResult(0);
        }

        finishActivity();
        return false;
    }

    /**
     * Retry from the error dialog closes the host activity rather than retrying the load.
     */
    @Override
    public void onRetry() {
        requireActivity().finish();
    }

    @Override
    public void onErrorViewCreated() {
        // Do nothing
    }
}
