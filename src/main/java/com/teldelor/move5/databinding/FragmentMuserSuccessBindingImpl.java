/*
 * Binds a screen whose ConstraintLayout root holds one included start-moving layout, and keeps
 * that child binding in step with this one. The parent observes the child as local field 0, so a
 * change the child reports sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2 and also
 * invalidates the child. A rebind pass then reaches executeBindings, which clears the flags and
 * runs the child's pending bindings at once rather than waiting for the child's own pass.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.move.R;

public class FragmentMuserSuccessBindingImpl extends FragmentMuserSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    static {
        // Two slots, matching the count given to mapBindings: slot 0 is the root, and slot 1
        // receives the included layout's binding, declared as an include inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_start_moving"},
                new int[]{1}, new int[]{R.layout.layout_start_moving});
        sViewsWithIds = null;
    }
    public FragmentMuserSuccessBindingImpl(
            DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private FragmentMuserSuccessBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing the included binding.
        super(bindingComponent, root, 1
                , (LayoutStartMovingBinding) bindings[1]
                );
        // Must come before invalidateAll below, which calls into startMovingLayout.
        setContainedBinding(this.startMovingLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so an earlier 0x1 bit is dropped, but the value stays nonzero.
            // mDirtyFlags starts at -1, with every bit set, so the binding already reports pending
            // before this first call.
            mDirtyFlags = 0x2L;
        }
        this.startMovingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a child with work pending makes the parent pending even when
        // the parent's own flags are 0.
        if (startMovingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes against the same lifecycle as the parent.
        this.startMovingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStartMovingLayout((LayoutStartMovingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartMovingLayout(LayoutStartMovingBinding object, int fieldId) {
        // Only field id 0 marks the parent dirty. For example, flags of 0x2 become 0x3. Any other
        // id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during the child pass leaves a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.startMovingLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled here; the method stores nothing and returns true whatever the
        // id.
        boolean variableSet = true;
        return variableSet;
    }
}
