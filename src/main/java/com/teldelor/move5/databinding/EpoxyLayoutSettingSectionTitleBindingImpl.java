/*
 * Applies a section header's title text, top spacer height and divider visibility to its views.
 * Setters store a value, set one bit in mDirtyFlags (1 divider flag, 2 spacer height, 4 title) and
 * request a rebind. invalidateAll sets bit 8, which every mask in executeBindings includes.
 * executeBindings takes and clears the bits under the lock and then updates only the views whose
 * inputs changed.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutSettingSectionTitleBindingImpl extends EpoxyLayoutSettingSectionTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View dividerView;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No id-only table is needed because all four views hold bound values and are found
        // through their tags.
        sViewsWithIds = null;
    }

    public EpoxyLayoutSettingSectionTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 spacer, 2 title text, 3 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EpoxyLayoutSettingSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Space) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.spaceView.setTag(null);
        setRootTag(root);
        // The first pass therefore sets all three views even if no setter runs. With nothing set,
        // the spacer gets height 0 and the divider is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Unknown ids return false and a value of the wrong type throws ClassCastException at the
        // cast.
        if (41 == variableId) {
            setIsShowInViewBottomDivider((Boolean) variable);
        } else if (73 == variableId) {
            setSpaceHeightTop((Integer) variable);
        } else if (78 == variableId) {
            setTitle((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int dividerViewspaceHeightTopVISIBLE;
        int spaceHeight;
        synchronized (this) {
            // The flags are copied and cleared under the lock so that a setter running during the
            // writes marks a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isShowInViewBottomDivider = this.isShowInViewBottomDivider;
        Integer spaceHeightTop = this.spaceHeightTop;
        String title = this.title;
        // Mask 9 is bit 1 plus bit 8. A null or false isShowInViewBottomDivider gives 8
        // (View.GONE) and true gives 0 (View.VISIBLE).
        if ((dirtyFlags & 9) != 0) {
            boolean showDivider = true;
            if (!safeUnbox(isShowInViewBottomDivider)) {
                showDivider = false;
            }
            if ((dirtyFlags & 9) != 0) {
                if (showDivider) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            dividerViewspaceHeightTopVISIBLE = showDivider ? 0 : 8;
        } else {
            dividerViewspaceHeightTopVISIBLE = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            // A null spaceHeightTop unboxes to 0, so the spacer is given height 0.
            spaceHeight = safeUnbox(spaceHeightTop);
        } else {
            spaceHeight = 0;
        }
        // Mask 12 is the title bit 4 plus bit 8; the title is passed as-is, including null.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 9) != 0) {
            this.dividerView.setVisibility(dividerViewspaceHeightTopVISIBLE);
        }
        if ((dirtyFlags & 10) != 0) {
            // The unboxed height goes to the project adapter unchanged, with no unit conversion
            // here.
            BindingAdaptersKt.setViewHeight(this.spaceView, spaceHeight);
        }
    }

    @Override
    public void setIsShowInViewBottomDivider(@Nullable Boolean isShowInViewBottomDivider) {
        this.isShowInViewBottomDivider = isShowInViewBottomDivider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setSpaceHeightTop(@Nullable Integer spaceHeightTop) {
        this.spaceHeightTop = spaceHeightTop;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction until the first pass clears the bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
