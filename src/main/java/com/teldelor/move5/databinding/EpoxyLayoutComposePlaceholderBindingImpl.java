/*
 * Binds a layout whose only view is a ComposeView and which has no variables or observed fields.
 * The dirty-bit steps remain but carry no work: invalidateAll sets the one full-rebind bit, and
 * executeBindings just clears it.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public class EpoxyLayoutComposePlaceholderBindingImpl extends EpoxyLayoutComposePlaceholderBinding  {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex = null;

    // Pending bindings: 0x1 full rebind.
    private long dirtyFlags = -1L;

    public EpoxyLayoutComposePlaceholderBindingImpl(DataBindingComponent bindingComponent,
                                                    View root) {
        // One slot: the ComposeView at index 0, which is also the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdToIndex));
    }

    private EpoxyLayoutComposePlaceholderBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ComposeView) bindings[0]
        );
        composeView.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is all there is to do. hasPendingBindings then reports false until
        // invalidateAll sets the bit again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
