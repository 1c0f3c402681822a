/*
 * Binds a screen whose ConstraintLayout root contains a single included verify-email layout, and
 * treats that child as its one observed field. invalidateAll sets bit 0x2 of mDirtyFlags,
 * invalidates the child and requests a rebind. A change the child reports under field id 0 sets
 * bit 0x1. executeBindings resets the flags and pushes the child through its own pending bindings
 * immediately, so the parent's pass updates both.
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

public class FragmentMuserVerifyEmailBindingImpl extends FragmentMuserVerifyEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    static {
        // Sized for the two mapped slots; the include sits under the root in slot 0 and its
        // binding lands in slot 1, built from R.layout.layout_verify_email.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_verify_email"},
                new int[]{1}, new int[]{R.layout.layout_verify_email});
        sViewsWithIds = null;
    }
    public FragmentMuserVerifyEmailBindingImpl(
            DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private FragmentMuserVerifyEmailBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is observed as field 0.
        super(bindingComponent, root, 1
                , (LayoutVerifyEmailBinding) bindings[1]
                );
        // Registered ahead of invalidateAll, which reaches into layoutVerifyEmail.
        setContainedBinding(this.layoutVerifyEmail);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 0x2. Since mDirtyFlags begins at -1, the binding
            // counts as pending from construction on.
            mDirtyFlags = 0x2L;
        }
        this.layoutVerifyEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when the parent's own flags are clear, and its pending work
        // alone is enough to return true.
        if (layoutVerifyEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both observe under one lifecycle.
        this.layoutVerifyEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVerifyEmail((LayoutVerifyEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVerifyEmail(LayoutVerifyEmailBinding object, int fieldId) {
        // Field ids other than 0 are ignored and return false; id 0 ORs in bit 0x1, turning flags
        // of 0x2 into 0x3.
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
            // Reset before the child executes, so changes reported during that pass remain set for
            // the next one.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutVerifyEmail);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
