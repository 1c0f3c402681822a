/*
 * Binding for a layout made of a single Space root with no variables and no observed fields. The
 * dirty flag exists only so that hasPendingBindings reports true from construction until the first
 * executeBindings, which has nothing to write and only clears the flag.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EpoxyLayoutChallengeUpcomingBottomSpaceBindingImpl extends EpoxyLayoutChallengeUpcomingBottomSpaceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final androidx.legacy.widget.Space mboundView0;

    private long mDirtyFlags = -1L;
    public EpoxyLayoutChallengeUpcomingBottomSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root Space at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutChallengeUpcomingBottomSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is kept in a private field because the superclass exposes no view fields for
        // this layout.
        this.mboundView0 = (androidx.legacy.widget.Space) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full refresh.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass, and it makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
