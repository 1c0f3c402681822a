/*
 * Extracts the row's views by id and hands them to the parent class; with no variables to bind,
 * each pass only clears the dirty flags.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import com.teldelor.move.R;

public class EpoxyLayoutAdminSwitchToShowContentBindingImpl extends EpoxyLayoutAdminSwitchToShowContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. mapBindings fills slots 1 to 4 from
        // these ids, and slot 0 is the root cast to RelativeLayout below, giving the 5 slots
        // requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.sc, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(com.appsflyer.R.id.text2, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public EpoxyLayoutAdminSwitchToShowContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutAdminSwitchToShowContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order: the EditText is slot 3, the switch slot 2,
        // and the two text views slots 1 and 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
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
        // No variables exist, so every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does; the child views keep whatever content other code
        // gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
