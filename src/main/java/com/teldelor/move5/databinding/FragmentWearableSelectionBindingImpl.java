/*
 * Data-binding implementation for a layout whose only mapped view is its root, an
 * EpoxyRecyclerView, and which accepts a WearableSelectionViewModel variable. The constructor maps
 * the view tree into a one-slot array, passes the recycler view up to the base binding, tags the
 * root and marks everything dirty. invalidateAll and executeBindings then set and clear the single
 * dirty-flag field, which hasPendingBindings reads. No view property is written during a rebind.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionViewModel;

public class FragmentWearableSelectionBindingImpl extends FragmentWearableSelectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty before the first rebind. All access goes through
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentWearableSelectionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // A size of 1 with no id map means mapBindings fills only slot 0, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentWearableSelectionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        super(bindingComponent, root, 0, (EpoxyRecyclerView) array[0]);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // 86 is the binding variable id of the view model
        if (86 != n) {
            return false;
        }
        this.setWearableSelectionViewModel((WearableSelectionViewModel) o);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void setWearableSelectionViewModel(@Nullable final WearableSelectionViewModel mWearableSelectionViewModel) {
        // Only stores the view model in the inherited field. It sets no dirty bit and requests no
        // rebind.
        this.mWearableSelectionViewModel = mWearableSelectionViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
