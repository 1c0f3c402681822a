/*
 * Fills the redeem tracker's five view fields from slots found by id and keeps the root
 * ConstraintLayout privately as mboundView0. There are no variables and no observed fields:
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears it.
 * hasPendingBindings stays true from construction, since mDirtyFlags starts at -1, until the first
 * pass runs.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class FragmentRedeemTrackerBindingImpl extends FragmentRedeemTrackerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Five ids map to slots 1 to 5, and slot 0 holds the root, so mapBindings is asked for six
        // slots. The field names drop the redeemTracker prefix and the view-type suffix of these
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redeemTrackerBackgroundImageView, 1);
        sViewsWithIds.put(R.id.redeemTrackerTitleTextView, 2);
        sViewsWithIds.put(R.id.redeemTrackerDescriptionTextView, 3);
        sViewsWithIds.put(R.id.redeemTrackerActionTextView, 4);
        sViewsWithIds.put(R.id.redeemTrackerSkipTextView, 5);
    }
    public FragmentRedeemTrackerBindingImpl(
            DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private FragmentRedeemTrackerBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Field order, not slot order: actionText is slot 4, redeemTrackerBackgroundImageView 1,
        // descriptionText 3, skipText 5 and titleText 2. Changing the id map means changing these
        // indices.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit in use; assignment replaces whatever was there.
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
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
