/*
 * Wraps a layout whose top view is a ConstraintLayout and exposes no child views. bind only casts
 * and stores the view, so it never fails over a missing id.
 */
package com.garrolix.dynamicui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemStatusBinding implements ViewBinding {
    /**
     * The view handed to bind; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemStatusBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStatusBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when rootView is not a ConstraintLayout.
        return new ItemStatusBinding((ConstraintLayout) rootView);
    }
}
