/*
 * Concrete binding for a layout that includes layout_create_password, wiring the included binding
 * in as a contained child. Invalidation, pending checks, execution and the lifecycle owner all
 * pass through to the child, so the pair act as one binding. Two dirty bits are used: 0x1 when the
 * child reports a change, and 0x2 set by invalidateAll.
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

public class FragmentMuserCreatePasswordBindingImpl extends FragmentMuserCreatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Inside the view at index 0, the root, the include tagged layout_create_password becomes
        // bindings index 1, inflated from R.layout.layout_create_password.
        sIncludes.setIncludes(0, new String[] {"layout_create_password"}, new int[] {1}, new int[] {R.layout.layout_create_password});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public FragmentMuserCreatePasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMuserCreatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (com.teldelor.move5.databinding.LayoutCreatePasswordBinding) bindings[1]
            );
        // Marks this as the child's containing binding, so a rebind the child requests is handled
        // through this one.
        setContainedBinding(this.createPasswordBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its own state pending, so a full refresh reaches
        // its views too.
        this.createPasswordBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's
        // executeBindings is what runs it.
        if (this.createPasswordBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCreatePasswordChanged((com.teldelor.move5.databinding.LayoutCreatePasswordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true for field id 0, so the runtime requests a rebind; other field
     * ids leave the flags unchanged.
     */
    private boolean onCreatePasswordChanged(com.teldelor.move5.databinding.LayoutCreatePasswordBinding CreatePassword, int fieldId) {
        // Field id 0 stands for a change of the whole included binding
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass.
        executeBindingsOn(createPasswordBinding);
    }

    /**
     * Passes the lifecycle owner on to the included create-password binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.createPasswordBinding.setLifecycleOwner(lifecycleOwner);
    }
}
