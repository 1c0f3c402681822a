package com.garrolix.dynamicui.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemStatusBinding implements ViewBinding {
    /**
     * Only read in this class, never assigned here; getRoot returns its current value.
     */
    private ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
