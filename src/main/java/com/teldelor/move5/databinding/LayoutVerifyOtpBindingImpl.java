/*
 * Captures the views of a passcode entry layout by id into typed fields and binds no values to
 * them. The root, a ScrollView in slot 0, doubles as the scrollView field. After construction, one
 * full bind is scheduled, and it only clears the dirty bit.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutVerifyOtpBindingImpl extends LayoutVerifyOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Slots 1 to 9 come from this table, and the constructor reads them in a different order;
        // for example, slot 7 (button1) is the first argument, cast to LinearLayout.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.appsflyer.R.id.icon, 1);
        viewIds.put(com.appsflyer.R.id.title, 2);
        viewIds.put(com.teldelor.move.R.id.tvMessage, 3);
        viewIds.put(com.teldelor.move.R.id.edtPassCode, 4);
        viewIds.put(com.teldelor.move.R.id.tvErrorMessage, 5);
        viewIds.put(com.teldelor.move.R.id.tvVerify, 6);
        viewIds.put(com.teldelor.move.R.id.button1, 7);
        viewIds.put(com.teldelor.move.R.id.tvSendEmail, 8);
        viewIds.put(com.teldelor.move.R.id.tvVerifyEmailMessage, 9);
    }

    public LayoutVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private LayoutVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the scrollView view, so the root is held there and this class keeps
        // no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.teldelor.move5.application.ui.view.PinEntryEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero mask means a pass is pending.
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
        // There are no variables, so any id is reported as set and nothing is stored.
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
        // No view has an expression, so a pass only clears the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
