/*
 * Binds the activity_my_health_medical_card layout: a ConstraintLayout root holding a background
 * view and two ImageViews, the card image and the close button. bind looks up background,
 * closeButton and imageView in that order under the root and stops at the first absent one,
 * throwing NullPointerException with that id's resource name. The root is stored twice, as
 * rootView for getRoot and as the public layout field, so both refer to the same object.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

/**
 * Holds the medical card screen: a background, the card image and a close button; layout is the root.
 */
public final class ActivityMyHealthMedicalCardBinding implements ViewBinding {
    @NonNull
    public final View background;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMyHealthMedicalCardBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull ImageView closeButton, @NonNull ImageView imageView, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.background = background;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.layout = layout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMyHealthMedicalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyHealthMedicalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so bind always receives the
        // inflated root; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_my_health_medical_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyHealthMedicalCardBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first missing view.
        int id;
        missingId: {
            // Lookups run in field order: if background and closeButton are both missing, the
            // message names background, because id still holds its value at the break.
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            return new ActivityMyHealthMedicalCardBinding((ConstraintLayout) rootView, background, closeButton, imageView, (ConstraintLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
