/*
 * Concrete binding for the lead-gen terms layout: the static table maps six view ids to slots 1 to
 * 6, and mapBindings fills a seven-slot array with the root ConstraintLayout at 0. The constructor
 * then hands each slot to the matching field. No variables or observed fields exist, so binding
 * work only sets and clears one dirty flag.
 */
package com.teldelor.move5.databinding;

import android.view.View;

public class FragmentLeadGenTermsBindingImpl extends FragmentLeadGenTermsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indexes read in the constructor. For example,
        // leadGenTermsCheckbox goes to slot 4, which the constructor casts to CheckBox and passes
        // as checkBox.
        sViewsWithIds.put(com.teldelor.move.R.id.leadGenTermsScrollView, 1);
        sViewsWithIds.put(com.teldelor.move.R.id.leadGenTermsAcceptTitleTv, 2);
        sViewsWithIds.put(com.teldelor.move.R.id.leadGenTermsDescriptionTv, 3);
        sViewsWithIds.put(com.teldelor.move.R.id.leadGenTermsCheckbox, 4);
        sViewsWithIds.put(com.teldelor.move.R.id.leadGenTermsTv, 5);
        sViewsWithIds.put(com.teldelor.move.R.id.leadGenTermsConfirmTextView, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLeadGenTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 covers slot 0 for the root and slots 1 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLeadGenTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 2 comes first as
        // acceptTitleTextView, and slot 1 comes fifth as scrollView.
        super(bindingComponent, root, 0
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.teldelor.newmove.widget.TeldelorScrollView) bindings[1]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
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
        // Clears the flag set by invalidateAll; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending-binding flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
