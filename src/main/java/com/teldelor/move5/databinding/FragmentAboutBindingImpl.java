/*
 * Completes the about screen binding. The layout has no variables or observed values, so the
 * binding only maps its two views and tracks whether its one initial pass has run. invalidateAll
 * sets the single dirty bit and executeBindings just clears it, so hasPendingBindings turns false
 * after the first pass.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerView is looked up by ID into slot 1; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private final ConstraintLayout container;
    private long mDirtyFlags;

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EpoxyRecyclerView) bindings[1]
        );
        // This is overwritten right after by invalidateAll, which sets the flags to 1.
        this.mDirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
