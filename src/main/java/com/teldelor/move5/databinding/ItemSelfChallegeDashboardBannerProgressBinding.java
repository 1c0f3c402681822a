/*
 * Minimal view binding whose only member is a TextView root field, returned unchanged by getRoot
 * for the ViewBinding interface.
 */
package com.teldelor.move5.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSelfChallegeDashboardBannerProgressBinding implements ViewBinding {

    private TextView rootView;

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
