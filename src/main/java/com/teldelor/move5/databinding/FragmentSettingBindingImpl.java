/*
 * Concrete binding for the settings layout. The public constructor maps the inflated tree into a
 * two-slot array, and the private one casts those slots into the base fields. The dirty-flag
 * methods keep the library's rebind cycle running, while executeBindings only clears the flags and
 * binds no values.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list is found by id. Slot 0, the root SwipeRefreshLayout, comes from its
        // binding tag.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    /**
     * A value of -1 keeps hasPendingBindings true from construction on. invalidateAll narrows it
     * to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EpoxyRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefreshLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and any variable id is reported as accepted.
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
