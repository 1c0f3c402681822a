/*
 * Binds the device-selection layout, whose root is the recycler view itself, and accepts the view
 * model as layout variable 22. The setter only stores the view model. executeBindings reads
 * neither the view model nor the flags and just clears them. Setting the view model therefore
 * neither marks the binding dirty nor changes any view.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;

public class FragmentDeviceSelectionBindingImpl extends FragmentDeviceSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id-mapped views the map is null, and mapBindings fills only slot 0, the root.
     */
    private static final SparseIntArray viewIds = null;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentDeviceSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    private FragmentDeviceSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true, and executeBindings
                // resets it to zero whatever bits are set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 22 is the variable id of the view model
        if (22 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setDeviceSelectionViewModel((DeviceSelectionViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceSelectionViewModel(@Nullable DeviceSelectionViewModel DeviceSelectionViewModel) {
        this.mDeviceSelectionViewModel = DeviceSelectionViewModel;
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
