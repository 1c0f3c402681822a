/*
 * Completes the admin screen binding, which has no variables and no observed values. The
 * constructor maps three views, hands two to the superclass and keeps the root. Each binding pass
 * only clears the one dirty bit that invalidateAll sets.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.move.R;

public class FragmentAdminBindingImpl extends FragmentAdminBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is recyclerView and slot 2 is animationView. The superclass takes them in the
        // reverse order, animationView first.
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.animationView, 2);
    }

    private final RelativeLayout container;
    private long mDirtyFlags;

    public FragmentAdminBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 view slots: the root, recyclerView and animationView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[2]
                , (EpoxyRecyclerView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, kept here because the superclass has no field for it.
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit the binding uses; it replaces the -1 set in the constructor.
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
        // No view is updated. After this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
