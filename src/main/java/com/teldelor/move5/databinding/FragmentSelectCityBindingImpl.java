/*
 * Binds the select city layout, taking eleven views by id and three by binding expression, and
 * applies localized strings to those three. The first pass follows the constructor's
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the flags and, when bit 0x1 was set, applies the call-to-action text, the search hint and
 * the message text from fixed LocalizationKey values. With no variables and nothing observed, only
 * invalidateAll sets that bit again.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;
import com.teldelor.newmove.widget.TeldelorToolTip;

public class FragmentSelectCityBindingImpl extends FragmentSelectCityBinding  {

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
        // Ids map to slots 4 to 14. Slots 1 to 3 have no entry, so they hold the expression-bound
        // views, which mapBindings finds by tag. Some fields differ from their ids: backButton
        // comes from backBtn and searchCrossButton from selectionSearchCrossBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleHeaderContainer, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.infoButton, 6);
        sViewsWithIds.put(R.id.titleDivider, 7);
        sViewsWithIds.put(R.id.searchBarArea, 8);
        sViewsWithIds.put(R.id.selectionSearchCrossBtn, 9);
        sViewsWithIds.put(R.id.searchDivider, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.ctaDivider, 12);
        sViewsWithIds.put(R.id.ctaBackground, 13);
        sViewsWithIds.put(R.id.toolTip, 14);
    }
    public FragmentSelectCityBindingImpl(
            DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }
    private FragmentSelectCityBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Besides the id map above, messageText comes from slot 1, searchEditText from 2 and
        // ctaText from 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (View) bindings[13]
                , (View) bindings[12]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (EpoxyRecyclerView) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (View) bindings[10]
                , (ImageView) bindings[9]
                , (EditText) bindings[2]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[1]
                , (TeldelorToolTip) bindings[14]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the three expression-bound views are cleared after lookup, along with the
        // root's.
        this.ctaText.setTag(null);
        this.searchEditText.setTag(null);
        this.messageText.setTag(null);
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
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so an invalidateAll arriving while the views
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The keys are constants, so they are applied only after a full invalidation; a pass with
        // bit 0x1 clear changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdaptersKt.setTextKey(this.ctaText, LocalizationKey.ProceedCreateAccount);
                BindingAdaptersKt.setEditTextHint(this.searchEditText, LocalizationKey.SelectCitySearchHint);
                BindingAdaptersKt.setTextKey(this.messageText, LocalizationKey.SelectCityMessage);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
