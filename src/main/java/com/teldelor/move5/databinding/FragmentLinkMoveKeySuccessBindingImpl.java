/*
 * Fills the success binding from an inflated layout and sets its three texts from fixed
 * localization keys. The constructor maps six slots, passes five views up, keeps the root scroll
 * view itself, clears the binding tags and calls invalidateAll. The next executeBindings sees bit
 * 0x1, clears it and applies the keys. There are no variables, so only invalidateAll ever sets the
 * bit again.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.appsflyer.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class FragmentLinkMoveKeySuccessBindingImpl extends FragmentLinkMoveKeySuccessBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 4 and 5 come from these ids; slots 0 to 3 come from binding tags.
        viewIdMap.put(R.id.icon, 4);
        viewIdMap.put(com.teldelor.move.R.id.featureList, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentLinkMoveKeySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private FragmentLinkMoveKeySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ctaTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        // Slot 0 holds the root, which this class keeps because the superclass has no field for
        // it. The cast fails if the root is not a ScrollView.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that executeBindings tests, so hasPendingBindings reports
                // true until the next pass.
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
        // Reads and clears the bits in one locked step, so an invalidateAll that arrives during
        // the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, a second pass with no call in between reads
        // 0 and changes no view.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.setTextKey(this.ctaTextView, LocalizationKey.ActivateMoveSuccessCta);
            BindingAdaptersKt.setTextKey(this.descriptionTextView, LocalizationKey.ActivateMoveSuccessDesc);
            BindingAdaptersKt.setTextKey(this.titleTextView, LocalizationKey.ActivateMoveSuccessTitle);
        }
    }
    // dirty flag 0x1: static localized texts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
