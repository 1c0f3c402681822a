/*
 * Connects the forgot-password verify-email screen to its included verify-email binding, and
 * passes invalidation, pending-binding checks, the lifecycle owner and rebinding on to it.
 * mapBindings fills a two-slot array: slot 0 holds the root ConstraintLayout and slot 1 holds the
 * nested binding built from the include declared in the static block. The nested binding is
 * observed as local field 0, and a change reported on it sets dirty bit 0x1; invalidateAll sets
 * 0x2. executeBindings has no expressions of its own, so it only clears the flags and runs the
 * nested binding's pending work.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentForgotPasswordVerifyEmailBindingImpl extends FragmentForgotPasswordVerifyEmailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include inside the view at index 0 (the root) goes into bindings slot 1, so the
        // array size passed to mapBindings must stay 2.
        sIncludes.setIncludes(0, new String[] {"layout_verify_email"}, new int[] {1}, new int[] {com.teldelor.move.R.layout.layout_verify_email});
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForgotPasswordVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.teldelor.move5.databinding.LayoutVerifyEmailBinding) bindings[1]
        );
        // Registers the nested binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.verifyEmailLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so the initial all-ones value
                // becomes 0x2 after the constructor's call.
                mDirtyFlags = 0x2L;
        }
        verifyEmailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verifyEmailLayout.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyEmailLayout((com.teldelor.move5.databinding.LayoutVerifyEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyEmailLayout(com.teldelor.move5.databinding.LayoutVerifyEmailBinding verifyEmailLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        verifyEmailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings now, in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(verifyEmailLayout);
    }
    // pending-binding flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
