/*
 * View binding for a row that exposes just its root RelativeLayout through getRoot, with no bound
 * data or child view handles.
 */
package com.teldelor.move5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EpoxyLayoutAdminSwitchToShowApiLogBinding implements ViewBinding {
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
