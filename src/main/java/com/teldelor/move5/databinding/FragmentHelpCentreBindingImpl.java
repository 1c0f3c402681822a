/*
 * Concrete binding for the help-centre layout: mapBindings fills two slots, the root
 * ConstraintLayout at 0 and the recycler view at 1, found through the id table in the static
 * block. With no variables or observed fields, binding work reduces to setting and clearing one
 * dirty flag.
 */
package com.teldelor.move5.databinding;

import android.view.View;

public class FragmentHelpCentreBindingImpl extends FragmentHelpCentreBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no bound expressions, so it is located by id and placed
        // in slot 1; the 2 passed to mapBindings covers this slot plus the root.
        sViewsWithIds.put(com.teldelor.move.R.id.recyclerView, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHelpCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHelpCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind as pending; requestRebind then schedules
                // executeBindings, which resets the flags to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending-binding flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
