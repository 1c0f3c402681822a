/*
 * Binds the activity_access layout to typed fields. inflate loads the layout and always ends in
 * bind, while callers with an already inflated root call bind directly. bind looks up
 * composeToolbar and then fragmentContainer by ID, and builds the object only when both are
 * present.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class ActivityAccessBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeToolbar;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so every instance comes from bind after both children were found.
     */
    private ActivityAccessBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeToolbar, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.composeToolbar = composeToolbar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only shapes the layout parameters; attaching is
     * done afterwards by addView and needs a non-null parent.
     */
    @NonNull
    public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccessBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress so the exception names the absent view: if
        // composeToolbar is found but fragmentContainer is not, the message names
        // fragmentContainer.
        int id = R.id.composeToolbar;
        ComposeView composeToolbar = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.composeToolbar);
        if (composeToolbar != null) {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
            if (fragmentContainer != null) {
                // The root is cast to ConstraintLayout, so any other root type raises
                // ClassCastException.
                return new ActivityAccessBinding((ConstraintLayout) rootView, composeToolbar, fragmentContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
