/*
 * Concrete binding for the select-region layout. It resolves ten views into slots 0 to 9, passes
 * them to the base class, clears the binding tags and invalidates itself. Each executeBindings
 * pass copies and clears the dirty flags under the object's lock. When bit 0x1 was set, the pass
 * gives messageText and titleText fixed localization keys through setTextKey. Variables and
 * observable fields are not bound.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class FragmentSelectRegionBindingImpl extends FragmentSelectRegionBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 3 to 9 are resolved by view id; slots 0 to 2 are found through the views' binding
        // tags.
        viewIdMap.put(R.id.titleHeaderContainer, 3);
        viewIdMap.put(R.id.infoButton, 4);
        viewIdMap.put(R.id.titleDivider, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.ctaDivider, 7);
        viewIdMap.put(R.id.ctaBackground, 8);
        viewIdMap.put(R.id.toolTip, 9);
    }

    public FragmentSelectRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 covers slots 0 to 9, one for each view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private FragmentSelectRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.teldelor.newmove.widget.TeldelorToolTip) bindings[9]
            );
        this.titleText.setTag(null);
        // rootLayout is the inherited field filled from bindings[0], so its tag is cleared through
        // the base class.
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set before requestRebind(), so the first executeBindings() pass sets
        // both text keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits still pending with the single bit that executeBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the same lock as invalidateAll keeps a bit set
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, because neither setVariable nor onFieldChange touches
        // the flags; the keys are therefore reapplied only after invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.messageText, com.teldelor.newmove.tool.localisation.LocalizationKey.SelectCountryMessage);
            // Both keys are constants: messageText gets SelectCountryMessage and titleText gets
            // ProceedCreateAccount.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.titleText, com.teldelor.newmove.tool.localisation.LocalizationKey.ProceedCreateAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
