/*
 * Base fragment giving subclasses shortcuts that act on the hosting activity: setting results,
 * finishing, setting the title, showing or hiding the action bar or toolbar, and hiding the soft
 * keyboard. Hilt injects a UIComponentManager, which attachUiComponents and detachUiComponents use
 * to show and hide a full-page progress bar. The action-bar helpers try BaseActivity's own methods
 * first, then the support action bar of an AppCompatActivity, and otherwise use the framework
 * action bar.
 */
package com.teldelor.move.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.teldelor.newmove.activity.base.BaseActivity;
import com.teldelor.newmove.tool.base.UIComponentManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class BaseFragment extends Hilt_BaseFragment {

    /**
     * Set by BaseFragment_MembersInjector when Hilt_BaseFragment injects members in onAttach, so
     * it is null before the fragment is first attached.
     */
    @Inject
    UIComponentManager uiComponentManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs on each creation, including recreation; hideKeyboard itself tolerates a missing
        // activity or focused view.
        hideKeyboard();

    }

    /**
     * Sets the result code for this fragment's activity
     *
     * @param resultCode
     */
    public void setResult(int resultCode) {
        // Only call while attached: getActivity is null otherwise and this call would throw. The
        // same holds for finishActivity and setResultWithIntent.
        getActivity().setResult(resultCode);
    }

    /**
     * Finishes this fragment's activity.
     */
    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Sets the title of this fragment's activity
     *
     * @param newTitle
     */
    public void setTitle(String newTitle) {
        Activity a = getActivity();
        // BaseActivity is tested before AppCompatActivity, so a BaseActivity always goes through
        // its own setTitle, whatever its superclass.
        if (a instanceof BaseActivity) {
            ((BaseActivity) a).setTitle(newTitle);
        } else if (a instanceof AppCompatActivity) {
            ((AppCompatActivity) a).getSupportActionBar().setTitle(newTitle);
        } else {
            // Requires a plain activity to have a framework action bar.
            a.getActionBar().setTitle(newTitle);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Hides this fragment's activity's actionbar or toolbar.
     */
    public void hideActionBar() {
        Activity a = getActivity();
        // Same dispatch order as setTitle.
        if (a instanceof BaseActivity) {
            ((BaseActivity) a).hideToolbar();
        } else if (a instanceof AppCompatActivity) {
            ((AppCompatActivity) a).getSupportActionBar().hide();
        } else {
            a.getActionBar().hide();
        }
    }

    /**
     * Hide the input method
     */
    public void hideKeyboard() {
        // An exception raised here is logged with Timber and swallowed, so a failure to hide the
        // keyboard does not reach the caller.
        try {
            Activity activity = getActivity();

            // Each link is checked because there may be no activity yet or no focused view;
            // without a focused window token there is nothing to hide.
            if (activity != null && activity.getCurrentFocus() != null &&
                    activity.getCurrentFocus().getWindowToken() != null) {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                // Passing 0, without HIDE_IMPLICIT_ONLY, also hides a keyboard the user opened
                // explicitly.
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            Timber.e(e, "hideKeyboard");
        }
    }

    /**
     * Attaches the set of UI components.
     */
    public void attachUiComponents() {
        // Only shows the full-page progress bar through the injected manager, which must already
        // be set by onAttach; detachUiComponents undoes it.
        uiComponentManager.displayFullPageProgressBar();
    }

    /**
     * Sets the result code for this fragment's activity
     *
     * @param wantedResultCode
     * @param data
     */
    public void setResultWithIntent(int wantedResultCode, Intent data) {
        // The Intent travels back to the activity that started this one, together with the result
        // code.
        getActivity().setResult(wantedResultCode, data);
    }

    /**
     * Shows the actionbar
     */
    public void showActionBar() {
        Activity a = getActivity();
        // Same dispatch order as setTitle and hideActionBar.
        if (a instanceof BaseActivity) {
            ((BaseActivity) a).showToolbar();
        } else if (a instanceof AppCompatActivity) {
            ((AppCompatActivity) a).getSupportActionBar().show();
        } else {
            a.getActionBar().show();
        }
    }

    /**
     * Detaches the set of UI components.
     */
    public void detachUiComponents() {
        // Reverses attachUiComponents by hiding the progress bar.
        uiComponentManager.hideFullPageProgressBar();
    }
}
