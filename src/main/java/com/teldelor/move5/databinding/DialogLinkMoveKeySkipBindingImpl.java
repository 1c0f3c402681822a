/*
 * Concrete binding for the skip confirmation layout. The constructor maps the inflated view tree
 * into three slots, hands the two action text views to the base class, then marks itself dirty.
 * Because the layout binds nothing, a rebind pass only clears mDirtyFlags, and hasPendingBindings
 * reports whether that pass has run yet.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class DialogLinkMoveKeySkipBindingImpl extends DialogLinkMoveKeySkipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; both actions are found by id.
        sViewsWithIds = new SparseIntArray();
        // Only ids listed here are looked up. A view added to the layout needs an entry here and a
        // slot below the size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.cancelActionTextView, 1);
        sViewsWithIds.put(R.id.confirmActionTextView, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogLinkMoveKeySkipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLinkMoveKeySkipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tag that mapBindings read on the root is cleared. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: executeBindings ignores which bits are
                // set and only clears them.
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

    /**
     * Returns true for every id, even ids this layout does not know, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    /**
     * The local field count passed to the base is 0, so no observable is ever registered and there
     * is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
