/*
 * Binds a section-title row. setTitle() and setIsShowSectionTopSpace() each store a value, OR in a
 * dirty bit and request a rebind. executeBindings() takes and clears the bits under the lock, then
 * writes the title text and the top space's visibility. The constructor maps three views from the
 * root, clears their tags and ends with invalidateAll(), so the first pass writes both views from
 * whatever values are set by then.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyLayoutSelfChallengeHistorySectionTitleBindingImpl extends EpoxyLayoutSelfChallengeHistorySectionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookup table is used, so mapBindings locates every view through its binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public EpoxyLayoutSelfChallengeHistorySectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 the Space and 2 the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutSelfChallengeHistorySectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.topSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending variable bits, and both masks in
                // executeBindings() include 0x4, so every view is still rewritten.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 78 and 44 go to the typed setters and other ids return false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (78 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setIsShowSectionTopSpace((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so a new title rewrites the text but leaves the
            // space alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setIsShowSectionTopSpace(@Nullable java.lang.Boolean IsShowSectionTopSpace) {
        this.isShowSectionTopSpace = IsShowSectionTopSpace;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so only the space's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = this.title;
        java.lang.Boolean isShowSectionTopSpace = this.isShowSectionTopSpace;
        int isShowSectionTopSpaceViewVISIBLEViewGONE = 0;

        // Example: with isShowSectionTopSpace null and flags 0x2, safeUnbox gives false and the
        // space is set to GONE; Boolean.TRUE would give VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // a null flag counts as false
                boolean isShowSectionTopSpaceBooleanValue = ViewDataBinding.safeUnbox(isShowSectionTopSpace);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isShowSectionTopSpaceBooleanValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read isShowSectionTopSpace.booleanValue() ? View.VISIBLE : View.GONE
                isShowSectionTopSpaceViewVISIBLEViewGONE = ((isShowSectionTopSpaceBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.topSpace.setVisibility(isShowSectionTopSpaceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isShowSectionTopSpace
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isShowSectionTopSpace.booleanValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isShowSectionTopSpace.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
