/*
 * Binds the activity_nps_survey layout: a ConstraintLayout root with a MoveToolBar (id toolbar)
 * and a WebView (id webView). inflate inflates the layout unattached, optionally adds it to
 * parent, and passes it to bind; bind finds toolbar and then webView under the root and builds the
 * binding only when both exist, otherwise throwing NullPointerException with the resource name of
 * the first missing one.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.MoveToolBar;

/**
 * Holds the activity_nps_survey root with a MoveToolBar above the survey WebView.
 */
public final class ActivityNpsSurveyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MoveToolBar toolbar;
    @NonNull
    public final WebView webView;

    private ActivityNpsSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull MoveToolBar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNpsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNpsSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself is never asked to attach; attachToParent true with a null parent
        // fails at addView below.
        View root = inflater.inflate(R.layout.activity_nps_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNpsSurveyBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            MoveToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when the toolbar was found; if webView is absent, id now holds
            // R.id.webView, so the message names webView.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new ActivityNpsSurveyBinding((ConstraintLayout) rootView, toolbar, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
