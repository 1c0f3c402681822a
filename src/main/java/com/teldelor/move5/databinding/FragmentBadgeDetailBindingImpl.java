/*
 * Completes the badge detail binding. It maps five views from the inflated layout, passes four to
 * the superclass and keeps the root ScrollView. With no variables or observed values, the binding
 * pass only clears the dirty bit that invalidateAll sets.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldelor.move.R;

public class FragmentBadgeDetailBindingImpl extends FragmentBadgeDetailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: 1 title, 2 awardedDate, 3 badge, 4 desc. Slot 0 is
        // the root ScrollView.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.imgBadge, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }

    private final ScrollView scrollView;
    private long mDirtyFlags;

    public FragmentBadgeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBadgeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is badge, desc, awardedDate, title, so the slots are read as 3, 4,
        // 2, 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // invalidateAll replaces this with 1 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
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
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
