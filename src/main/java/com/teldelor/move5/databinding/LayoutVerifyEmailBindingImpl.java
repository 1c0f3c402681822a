/*
 * Maps the views of an email verification layout into typed fields and binds no values to them.
 * The constructor fills a ten-slot array from the id table, casts each slot into the superclass
 * fields, clears the root tag and schedules a bind. That bind only clears the single dirty bit,
 * after which hasPendingBindings reports false until invalidateAll runs again.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the verify-email layout. It captures nine views by id and has no variables, so
 * nothing is ever bound to them.
 */
public class LayoutVerifyEmailBindingImpl extends LayoutVerifyEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Each entry pairs a view id with its slot, which the constructor then casts; for example,
        // edtEmail lands in slot 6 and becomes a TextInputEditText.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.appsflyer.R.id.icon, 1);
        viewIds.put(com.appsflyer.R.id.title, 2);
        viewIds.put(com.teldelor.move.R.id.tvMessage1, 3);
        viewIds.put(com.teldelor.move.R.id.tvMessage2, 4);
        viewIds.put(com.teldelor.move.R.id.tilEmail, 5);
        viewIds.put(com.teldelor.move.R.id.edtEmail, 6);
        viewIds.put(com.teldelor.move.R.id.tvErrorMessage, 7);
        viewIds.put(com.teldelor.move.R.id.tvContinue, 8);
        viewIds.put(com.teldelor.move.R.id.errorIcon, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutVerifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 10 covers the root at 0 plus the ids mapped to 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private LayoutVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            );
        // Slot 0 is the root itself; a root that is not a RelativeLayout makes this cast throw
        // ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // With no expressions there is nothing to write to the views, so clearing the mask is the
        // whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
