/*
 * Builds the dashboard binding from an inflated view. Eight views are located by id, and the view
 * in the mascot slot is wrapped in its own LoftMascotBinding. The CoordinatorLayout root fills the
 * container field. No values are bound, so after the constructor's invalidateAll the only work
 * executeBindings does is reset the dirty flag that hasPendingBindings reads.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The view found under this id goes into slot 1 and becomes the root of the nested mascot
        // binding, not a plain field of this class.
        viewIds.put(R.id.circularRootView, 1);
        viewIds.put(R.id.imgLogo, 2);
        viewIds.put(R.id.trackerStatusView, 3);
        viewIds.put(R.id.notificationInboxView, 4);
        viewIds.put(R.id.entryInboxIcon, 5);
        viewIds.put(R.id.txtCounter, 6);
        viewIds.put(R.id.splRefresh, 7);
        viewIds.put(R.id.dashboardRecyclerView, 8);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots are used: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mascot view is optional. When slot 1 is empty, null is passed on instead of a
        // binding built over a missing view.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.teldelor.move5.databinding.LoftMascotBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.teldelor.newmove.widget.MoveSwipeRefreshLayout) bindings[7]
            , (com.teldelor.newmove.widget.TrackerStatusView) bindings[3]
            , (TextView) bindings[6]
            );
        this.dashBoardContainerView.setTag(null);
        // Registers this binding on the root view, so it can later be looked up from that view.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
