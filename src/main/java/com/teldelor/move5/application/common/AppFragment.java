/*
 * Base fragment that offers dialogs, inline error text and keyboard hiding through injected
 * managers, and reacts to unauthorized-session events. From onCreate to onDestroy it subscribes to
 * the unauthorized event stream and shows the life-guard dialog for each event, whatever value the
 * event carries. The dialog helpers pass their arguments on to the legacy dialog manager together
 * with the fragment's context or activity. A URL that fails validation brings up a localized error
 * dialog. The resumed flag is set by the UI attach and detach hooks, and onBackPressed returns it.
 */
package com.teldelor.move5.application.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.move.app.OnBackListener;
import com.teldelor.move.app.common.OnActiveChangeListerner;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

@AndroidEntryPoint
public abstract class AppFragment extends Hilt_AppFragment implements OnBackListener, OnActiveChangeListerner {

    @Inject
    protected UnauthorizedEventManager unauthorizedEventManager;

    @Inject
    LocalizationManager localizationManager;
    @Inject
    protected AuthData authData;
    @Inject
    LegacyMessageDialogManager legacyMessageDialogManager;
    @Inject
    NetworkErrorManager networkErrorManager;

    protected boolean resumed;
    /**
     * Stays null until a subclass calls setErrorMessageView, and setErrorMessage does nothing
     * while it is null.
     */
    private TextView errorMessageView;
    private Disposable lifeGuardDisposable;

    /**
     * The Boolean payload is ignored, so a true and a false event lead to the same dialog.
     */
    private void onUnauthorizedEventReceived(Boolean isTokenRenewed) {
        showUnauthorizedDialog();
    }



    /**
     * The dialog is cancelable and has no title, no negative or neutral button and no callback, so
     * the localized OK label is the only button.
     */
    private void showIncorrectUrlDialog() {
        showMessageDialog(true, null, localizationManager.getLocalized(LocalizationKey.IncorrectUrl),localizationManager.getLocalized(LocalizationKey.OkayLabel), null, null, null);
    }

    /**
     * If the fragment is detached, getActivity is null. The resulting exception is caught, logged
     * and recorded in Crashlytics instead of being thrown. When no view has focus, nothing is
     * hidden.
     */
    public void hideKeyboard2() {
        try {
            // Check if no view has focus:
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                );
                imm.hideSoftInputFromWindow(
                        view.getWindowToken(), 0
                );
            }
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public boolean isEmptyString(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * URLUtil.isValidUrl returns false for null, for an empty string and for a string that does
     * not start with a scheme it recognises, such as http: or https:. Each of these shows the
     * dialog and returns false.
     */
    protected boolean validateUrl(String webUri) {
        if (!URLUtil.isValidUrl(webUri)) {
            showIncorrectUrlDialog();
            return false;
        }
        return true;
    }

    /**
     * Alert dialogs are always non-cancelable. To make one the user can dismiss, call
     * showMessageDialog directly with cancelable set to true.
     */
    public void showAlertDialog(String title, String message, String positiveLabel, String negativeLabel, String neutralLabel, LegacyMessageDialogManager.OnAlertButtonClickListener listener) {
        showMessageDialog(false, title, message, positiveLabel, negativeLabel, neutralLabel, listener);
    }

    public void showMessageDialog(boolean cancelable, String title, String message,
                                  String positiveLabel, String negativeLabel, String neutralLabel,
                                  LegacyMessageDialogManager.OnAlertButtonClickListener callback) {
        legacyMessageDialogManager.showMessageDialog(getContext(), cancelable, title, message, positiveLabel, negativeLabel, neutralLabel, callback);
    }

    public void dismissMessageDialog() {
        if (getContext() != null) {
            legacyMessageDialogManager.showDialogRedeemError(getContext());
        }
    }

    /**
     * Null or empty text hides the view with GONE, so it takes no layout space. Any other text
     * makes the view visible.
     */
    public void setErrorMessage(@Nullable String message) {
        if (errorMessageView == null) {
            return;
        }
        errorMessageView.setText(message);
        errorMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void showUnauthorizedDialog() {
        legacyMessageDialogManager.showLifeGuardDialog(getActivity(), unauthorizedEventManager);
    }

    public void dismissNetworkError() {
        networkErrorManager.showToastIfDisconnected();
    }

    /**
     * Returns null when the fragment has no context, for example before attach or after detach, so
     * callers must check the result before showing it.
     */
    public Dialog createAlertDialog(String title, int invalidSessionIdInt, String message, String positiveLabel, String negativeLabel, LegacyMessageDialogManager.OnAlertButtonClickListener listener) {
        Dialog remainderDialog = null;
        if (getContext() != null) {
            remainderDialog = legacyMessageDialogManager.createReminderDialog(getContext(), title, invalidSessionIdInt, message, positiveLabel, negativeLabel, listener);
        }
        return remainderDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are usable here because Hilt_AppFragment injects them in onAttach,
        // which runs before onCreate. The subscription ends in onDestroy.
        lifeGuardDisposable = unauthorizedEventManager.lifeGuardEvents()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(isTokenRenewed -> onUnauthorizedEventReceived((Boolean) isTokenRenewed),
                        throwable -> Timber.e((Throwable) throwable));
    }

    @Override
    public void onDestroy() {
        // Relies on onCreate having set the disposable. Disposing stops further events from
        // reaching a destroyed fragment.
        lifeGuardDisposable.dispose();
        super.onDestroy();
    }

    @Override public void onActiveChanged() {
        Timber.d("onResumeFromBackground-class%s", getClass().getSimpleName());
    }
    /**
     * Returns null by default. Subclasses that have a screen name override this.
     */
    public String getScreenName() {
        return null;
    }

    /**
     * The user counts as logged in only when the stored token is neither null nor empty;
     * TextUtils.isEmpty treats those two cases the same.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(authData.getToken());
    }

    @Override
    public boolean onBackPressed() {
        return resumed;
    }

    protected void setErrorMessageView(TextView textView) {
        errorMessageView = textView;
    }


    /**
     * The call goes through the host activity, so the result arrives in the activity's
     * onActivityResult, not in this fragment's. getActivity must be non-null at call time.
     */
    @Override public void startActivityForResult(Intent intent, int requestCode) {
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * CallSuper requires overriding subclasses to call this method, which keeps the resumed flag
     * updated by both hooks.
     */
    @CallSuper
    @Override
    public void attachUiComponents() {
        super.attachUiComponents();
        resumed = false;
    }

    @CallSuper
    @Override
    public void detachUiComponents() {
        super.detachUiComponents();
        resumed = true;
    }

}
