/*
 * Concrete splash binding. mapBindings fills a three-slot array, with the root at slot 0 and both
 * logos found by id, and the private constructor hands these to the base class. The dirty-flag
 * methods run the library's rebind cycle without binding any values.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.move.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the move logo and slot 2 the Teldelor logo. The constructor passes bindings[2]
        // before bindings[1], so slot order is not argument order.
        sViewsWithIds.put(R.id.splashScreenMoveLogo, 1);
        sViewsWithIds.put(R.id.splashScreenTeldelorLogo, 2);
    }
    /**
     * A value of -1 marks everything pending until the constructor's invalidateAll sets the single
     * bit 0x1. executeBindings then resets it to 0, and hasPendingBindings turns false.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[1]
            );
        // constraintLayout is slot 0, the root. Its binding tag is cleared before setRootTag
        // attaches this binding to the root view.
        this.constraintLayout.setTag(null);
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
        // Accepts and ignores any id, returning true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
