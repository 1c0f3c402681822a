/*
 * Maps the remote tracker layout to its two views and accepts the view model through setVariable.
 * Here the root RelativeLayout is the public field webViewContainer, where the sibling bindings
 * keep a private mboundView0. invalidateAll sets bit 0x2 of mDirtyFlags, and executeBindings only
 * clears the flags and reads no variable.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerViewModel;
import com.teldelor.move5.application.ui.view.CustomWebview;

public class FragmentRemoteTrackerBindingImpl extends FragmentRemoteTrackerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view has an id entry; slot 0 is the root, which makes two slots.
        sViewsWithIds.put(R.id.webView, 1);
    }
    public FragmentRemoteTrackerBindingImpl(
            DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private FragmentRemoteTrackerBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (CustomWebview) bindings[1]
                );
        // The root sits in slot 0, so its tag is cleared through the public field.
        this.webViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any earlier bits with 0x2.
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
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68 is the binding variable id of the remote tracker view model
        if (68 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a
            // RemoteTrackerViewModel; a null passes and clears the stored model.
            setRemoteTrackerViewModel((RemoteTrackerViewModel) variable);
        } else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setRemoteTrackerViewModel(@Nullable RemoteTrackerViewModel remoteTrackerViewModel) {
        // Keeps the reference only; getRemoteTrackerViewModel returns it.
        this.remoteTrackerViewModel = remoteTrackerViewModel;
    }
}
