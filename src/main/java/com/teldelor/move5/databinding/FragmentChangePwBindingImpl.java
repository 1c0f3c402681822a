/*
 * Binds the change-password layout's views to fields without any data expressions. The constructor
 * maps ten view slots from the root, hands nine of them plus the root ScrollView to the parent
 * class, registers the binding on the root and schedules a first pass. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flag, always under the instance lock.
 * executeBindings only clears that flag, because no view here takes a bound value.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class FragmentChangePwBindingImpl extends FragmentChangePwBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
     * slots 1 to 9 line up with the casts in the private constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.currentPWLabel, 1);
        viewIds.put(R.id.currentPWEditText, 2);
        viewIds.put(R.id.showHideCurrentPWImageView, 3);
        viewIds.put(R.id.newPWLabel, 4);
        viewIds.put(R.id.newPWEditText, 5);
        viewIds.put(R.id.showHideNewPWImageView, 6);
        viewIds.put(R.id.errorLayout, 7);
        viewIds.put(R.id.errorTV, 8);
        viewIds.put(R.id.nextBtn, 9);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentChangePwBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 must be at least one more than the largest slot in viewIds; otherwise slot
        // 9 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private FragmentChangePwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // The root carries the layout tag that mapBindings used to recognise it, and that tag is
        // reset to null once the root is stored.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the constructor-time -1 with a single bit, so hasPendingBindings
                // reports true until executeBindings resets it to zero.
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
        // The layout has no variables, so every id is reported as set and nothing is stored.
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
