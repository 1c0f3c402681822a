/*
 * Minimal view binding holding just a ConstraintLayout root field, which getRoot returns unchanged
 * to satisfy the ViewBinding contract.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HealthDeviceItemLayoutBinding implements ViewBinding {

    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
