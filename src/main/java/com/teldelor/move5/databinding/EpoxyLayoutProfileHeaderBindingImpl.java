/*
 * Binds the profile header layout, whose root is itself the ComposeView, so there is no data to
 * bind. The dirty mask is still kept: hasPendingBindings reports true after the constructor's
 * invalidateAll until the first executeBindings clears the mask. That pass writes nothing to the
 * view.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyLayoutProfileHeaderBindingImpl extends EpoxyLayoutProfileHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;

    public EpoxyLayoutProfileHeaderBindingImpl(DataBindingComponent component, View root) {
        // One view is mapped: index 0 is both the root and the ComposeView passed to the base
        // class.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutProfileHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ComposeView) bindings[0]
        );
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask; the ComposeView's content is not set here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
