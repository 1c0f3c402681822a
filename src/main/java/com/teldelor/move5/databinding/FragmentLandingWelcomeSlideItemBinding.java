/*
 * Holds a ConstraintLayout root and returns it through ViewBinding's getRoot; the class declares
 * no other views and no inflate or bind methods.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLandingWelcomeSlideItemBinding implements ViewBinding {

    private ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
