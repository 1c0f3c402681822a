/*
 * Minimal view binding whose only member is a LinearLayout root field, returned as is by the
 * ViewBinding getRoot method.
 */
package com.teldelor.move5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HealthDeviceItemFooterLayoutBinding implements ViewBinding {

    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
