/*
 * View binding for a close-button layout whose root is a ConstraintLayout containing an image view
 * with id closeImageView. bind looks up that child and builds the binding, and getRoot returns the
 * root.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class FullScreenDialogCloseButtonBinding implements ViewBinding {

    public final ImageView closeImageView;
    public final ConstraintLayout rootContainer;
    @NonNull
    private final ConstraintLayout rootView;

    private FullScreenDialogCloseButtonBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView closeImageView, @NonNull final ConstraintLayout rootContainer) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.rootContainer = rootContainer;
    }

    @NonNull
    public static FullScreenDialogCloseButtonBinding bind(@NonNull final View view) {
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeImageView);
        if (imageView != null) {
            // The root view is passed twice, as rootView and rootContainer, so both fields refer
            // to the same ConstraintLayout. The cast fails with ClassCastException if the view is
            // another type.
            return new FullScreenDialogCloseButtonBinding((ConstraintLayout) view, imageView, (ConstraintLayout) view);
        }
        // A missing child is reported with its resource name rather than the raw id number.
        throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.closeImageView))));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
