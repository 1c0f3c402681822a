/*
 * Binds the activity_setup_tracker layout: a ConstraintLayout root and its MoveToolBar child with
 * id toolbar. Both inflate overloads inflate the layout unattached, add it to parent on request,
 * and hand it to bind, which returns a binding when the toolbar exists under the root and
 * otherwise throws NullPointerException with that id's resource name.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.MoveToolBar;

/**
 * Holds the activity_setup_tracker root with a MoveToolBar above the navigation host.
 */
public final class ActivitySetupTrackerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MoveToolBar toolbar;

    private ActivitySetupTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull MoveToolBar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySetupTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // root is the inflated layout, not the parent, because the inflater does not attach;
        // addView below does, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setup_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetupTrackerBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first missing view.
        int id;
        // The throw after this block is reached only by the break, that is, only when the toolbar
        // lookup fails.
        missingId: {
            id = R.id.toolbar;
            MoveToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivitySetupTrackerBinding((ConstraintLayout) rootView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
