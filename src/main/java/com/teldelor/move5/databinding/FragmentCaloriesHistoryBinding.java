/*
 * Implements ViewBinding for a layout whose root is a SwipeRefreshLayout; getRoot hands back the
 * rootView field.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCaloriesHistoryBinding implements ViewBinding {

    @NonNull
    private SwipeRefreshLayout rootView;

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

}
