/*
 * Concrete binding for the health-device selection layout, where the root view is itself the
 * RecyclerView: mapBindings fills one slot, index 0, with no includes and no extra id lookups. The
 * layout has no variables or observed fields, so the dirty flags only track whether invalidateAll
 * has run since the last executeBindings.
 */
package com.teldelor.move5.databinding;

import android.view.View;

public class FragmentHealthDeviceSelectionBindingImpl extends FragmentHealthDeviceSelectionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    
    public FragmentHealthDeviceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentHealthDeviceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The root is the RecyclerView here, so this clears the root's layout tag before
        // setRootTag stores the binding on it.
        this.recyclerView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing to 0 makes hasPendingBindings return false until the
        // next invalidateAll sets 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending-binding flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
