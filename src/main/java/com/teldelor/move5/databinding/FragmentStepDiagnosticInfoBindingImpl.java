/*
 * Fills the info screen's toolbar title, heading and HTML body with fixed localization keys; the
 * layout binds no variables. The constructor maps five views by index, clears their tags and calls
 * invalidateAll, which sets the single dirty bit 0x1. The next executeBindings copies and clears
 * that bit under the lock and applies all three keys together. Nothing else in this class sets the
 * bit, so the texts are written again only after another invalidateAll.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import com.appsflyer.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;

public class FragmentStepDiagnosticInfoBindingImpl extends FragmentStepDiagnosticInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is located by its id at index 4 rather than by a tag, so no tag is
        // cleared for it; indices 0 to 4 make the array size 5.
        sViewsWithIds.put(R.id.scrollView, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStepDiagnosticInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStepDiagnosticInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.teldelor.newmove.widget.MoveToolBar) bindings[1]
            );
        // Tags are cleared only after the base constructor has stored the views in its fields.
        // Only views that were found by tag are cleared.
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.toolBar.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
            // This returns true for any id, although the layout declares no variables, so the
            // result cannot be used to detect a variable that does not belong here.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three keys are constants, so one bit covers them and they are always applied
        // together.
        if ((dirtyFlags & 0x1L) != 0) {

            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.contentText, LocalizationKey.StepDiagnosticInfoContentGoogleFitSSH);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.titleText, LocalizationKey.StepDiagnosticInfoTitle);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setToolBarTitle(this.toolBar, LocalizationKey.StepDiagnosticInfoPageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
