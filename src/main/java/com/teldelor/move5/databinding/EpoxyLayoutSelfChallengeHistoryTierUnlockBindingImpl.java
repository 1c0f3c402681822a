/*
 * Binds the tier name, icon resource id and top-space flag to their views and rewrites only the
 * views whose inputs changed. Each setter ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings() reads and clears the bits under the lock, unboxes the nullable values and
 * writes the icon, the space's visibility and the name. The unlock label's localization key is
 * written only on a full invalidate. The constructor maps six slots from the root and ends with
 * invalidateAll(), so the first pass fills every view.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.move.R;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutSelfChallengeHistoryTierUnlockBindingImpl extends EpoxyLayoutSelfChallengeHistoryTierUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tick icon is located by id, into slot 5; slots 0 to 4 come from binding slots
        // in the layout.
        sViewsWithIds.put(R.id.selfChallengeHistoryTickIcon, 5);
    }

    public EpoxyLayoutSelfChallengeHistoryTierUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root layout, 1 the space, 2 the icon, 3 the name, 4 the unlock
        // label and 5 the tick icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutSelfChallengeHistoryTierUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // tickIcon is not in this list; it was located through sViewsWithIds.
        this.tierIcon.setTag(null);
        this.tierRootLayout.setTag(null);
        this.topSpace.setTag(null);
        this.tierNameView.setTag(null);
        this.unlockLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 77, 32 and 46 go to the typed setters and any other id returns false.
        if (77 == variableId) {
            setTierName((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setIconId((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setIsShowTopSpace((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTierName(@Nullable java.lang.String TierName) {
        this.tierName = TierName;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x9, so only the name text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setIconId(@Nullable java.lang.Integer IconId) {
        this.iconId = IconId;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xa, so only the icon is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsShowTopSpace(@Nullable java.lang.Boolean IsShowTopSpace) {
        this.isShowTopSpace = IsShowTopSpace;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xc, so only the space's visibility changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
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
        java.lang.String tierName = this.tierName;
        java.lang.Integer iconId = this.iconId;
        java.lang.Boolean isShowTopSpace = this.isShowTopSpace;
        int androidxDatabindingViewDataBindingSafeUnboxIconId = 0;
        int isShowTopSpaceViewVISIBLEViewGONE = 0;

        // Example: setIconId(null) sets 0x2, and 0x2 & 0xa is nonzero, so safeUnbox yields 0 and
        // setImageResId receives 0.
        if ((dirtyFlags & 0xaL) != 0) {

                // a null icon id counts as 0
                androidxDatabindingViewDataBindingSafeUnboxIconId = androidx.databinding.ViewDataBinding.safeUnbox(iconId);
        }
        // Example: Boolean.FALSE or null unboxes to false and gives GONE, so the space takes up no
        // room in the layout.
        if ((dirtyFlags & 0xcL) != 0) {

                // a null flag counts as false
                boolean isShowTopSpaceBooleanValue = ViewDataBinding.safeUnbox(isShowTopSpace);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isShowTopSpaceBooleanValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read isShowTopSpace.booleanValue() ? View.VISIBLE : View.GONE
                isShowTopSpaceViewVISIBLEViewGONE = ((isShowTopSpaceBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setImageResId(this.tierIcon, androidxDatabindingViewDataBindingSafeUnboxIconId);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.topSpace.setVisibility(isShowTopSpaceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.tierNameView, tierName);
        }
        // The unlock label depends on no variable, so only the invalidate-all bit 0x8 writes it.
        if ((dirtyFlags & 0x8L) != 0) {

                BindingAdaptersKt.setTextKey(this.unlockLabel, com.teldelor.newmove.tool.localisation.LocalizationKey.SelfSetChallengeHistoryUnlock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tierName
        flag 1 (0x2L): iconId
        flag 2 (0x4L): isShowTopSpace
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): isShowTopSpace.booleanValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isShowTopSpace.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
