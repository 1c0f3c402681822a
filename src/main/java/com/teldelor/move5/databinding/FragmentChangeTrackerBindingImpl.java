/*
 * Finds the change-tracker layout's recycler view by id, along with its ConstraintLayout root. The
 * recycler view goes to the parent class and the root is kept privately. No values are bound, so
 * the dirty flag only moves between set (after invalidateAll) and zero (after executeBindings).
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class FragmentChangeTrackerBindingImpl extends FragmentChangeTrackerBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.recyclerView, 1);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentChangeTrackerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: 0 for the root and 1 for the recycler view mapped in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private FragmentChangeTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requesting a rebind here makes hasPendingBindings return true until the first
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
