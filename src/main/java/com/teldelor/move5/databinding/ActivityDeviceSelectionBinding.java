/*
 * Binds the activity_device_selection layout, exposing its FragmentContainerView and MoveToolBar
 * next to the ConstraintLayout root. inflate creates the view tree and hands it to bind, or
 * callers call bind on an existing root. bind throws NullPointerException when either child is
 * absent.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.MoveToolBar;

public final class ActivityDeviceSelectionBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MoveToolBar toolbar;

    /**
     * Only bind calls this, so fragmentContainer and toolbar are never null in a built instance.
     */
    private ActivityDeviceSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainer, @NonNull MoveToolBar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent for layout parameters but never attaches; addView does that
     * afterwards when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ActivityDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_device_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSelectionBinding bind(@NonNull View rootView) {
        // Lookups run in order, fragmentContainer then toolbar, with id naming the one in
        // progress; a root lacking both is reported as missing fragmentContainer.
        int id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
        if (fragmentContainer != null) {
            id = R.id.toolbar;
            MoveToolBar toolbar = (MoveToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                // The cast requires a ConstraintLayout root; otherwise ClassCastException is
                // thrown instead of the missing-view error.
                return new ActivityDeviceSelectionBinding((ConstraintLayout) rootView, fragmentContainer, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
