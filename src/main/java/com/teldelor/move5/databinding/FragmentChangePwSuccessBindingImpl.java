/*
 * Locates the success screen's views by id and passes the five named ones to the parent class. The
 * ConstraintLayout root is kept in a private field, since the parent class does not expose it.
 * There are no bound values: invalidateAll marks the binding dirty, hasPendingBindings reads that
 * flag and executeBindings only clears it, each under the instance lock.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class FragmentChangePwSuccessBindingImpl extends FragmentChangePwSuccessBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 5 receive the id-matched views and slot 0 is the root, which is why the array
        // size passed to mapBindings is 6.
        viewIds.put(R.id.scrollView, 1);
        viewIds.put(com.teldelor.move.R.id.iv, 2);
        viewIds.put(com.teldelor.move.R.id.titleTV, 3);
        viewIds.put(com.teldelor.move.R.id.contentTV, 4);
        viewIds.put(com.teldelor.move.R.id.doneBtn, 5);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentChangePwSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private FragmentChangePwSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (TextView) bindings[3]
            );
        // Slot 0 holds the layout root; its tag is reset to null after the root is kept, as with
        // every root in these bindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The count passed to super is 0, so no observable fields are registered and there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
