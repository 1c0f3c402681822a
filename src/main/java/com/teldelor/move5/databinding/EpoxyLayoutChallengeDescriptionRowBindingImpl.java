/*
 * Shows one description string in a TextView inside a ConstraintLayout row. setDescription stores
 * the text, marks bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock and writes the text when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class EpoxyLayoutChallengeDescriptionRowBindingImpl extends EpoxyLayoutChallengeDescriptionRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyLayoutChallengeDescriptionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 the description
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutChallengeDescriptionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.descriptionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes the current
        // mDescription, which is null if no setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21, the id setDescription reports, is accepted; a non-String value fails the
        // cast.
        if (21 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a setDescription call during this pass
            // marks bit 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String description = mDescription;
        // 0x3 covers description (0x1) and full refresh (0x2); for example, flags of 0x1 after a
        // setter or 0x2 after invalidateAll both rewrite the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
}
