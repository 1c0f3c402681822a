/*
 * Binds a screen whose only content is an included verify-email layout, and forwards all binding
 * work to that child. mapBindings builds the include as element 1 from the static table, and
 * setContainedBinding links it to this parent. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the child. The parent's mask only
 * records a full refresh (0x2) or a child change (0x1). Neither causes any view update here beyond
 * running the child's bindings.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentVerifyEmailBindingImpl extends FragmentVerifyEmailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each of the two slots matches a mapped index. Slot 0, the root, is declared as the
        // parent of the include, which is placed at index 1 and built from the verify-email
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_verify_email"},
            new int[] {1},
            new int[] {com.teldelor.move.R.layout.layout_verify_email});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets one local field slot. onFieldChange maps slot 0 to the included binding.
        super(bindingComponent, root, 1
            , (com.teldelor.move5.databinding.LayoutVerifyEmailBinding) bindings[1]
            );
        // Once linked, the child sends its rebind requests up to this binding rather than
        // scheduling them itself.
        setContainedBinding(((com.teldelor.move5.databinding.LayoutVerifyEmailBinding) bindings[1]) );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated together with the parent, so a full refresh covers the included
        // views as well.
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
        // The child's pending work is reported as this binding's own, because only this parent
        // drives it.
        if (verifyEmailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // This returns true for every id, although the layout declares no variables.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to the child, so its LiveData observers live and stop
        // with this screen.
        verifyEmailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyEmailLayout((com.teldelor.move5.databinding.LayoutVerifyEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyEmailLayout(com.teldelor.move5.databinding.LayoutVerifyEmailBinding VerifyEmailLayout, int fieldId) {
        // Only field id 0 sets the child-changed bit. Other ids return false and change nothing.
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
            // The mask is cleared without being read, because no view here depends on it. The
            // child's own pending bindings are then run through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(verifyEmailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyEmailLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
