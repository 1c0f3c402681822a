/*
 * Binds a header row whose four text views show fixed localized labels and nothing from outside
 * data. The constructor finds the root layout and the four text views, then calls invalidateAll,
 * which sets the single dirty bit and schedules a rebind. executeBindings then applies each label
 * once through setTextKey. With no variables or observed fields, only another invalidateAll sets
 * the bit again.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutDiagnosticHeaderBindingImpl extends EpoxyLayoutDiagnosticHeaderBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * every slot comes from a binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    // bit 0: all static texts need binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpoxyLayoutDiagnosticHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root layout, and slots 1 to 4 are the text views passed to the
        // base constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutDiagnosticHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free for other uses.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1, so the first pass runs the label block.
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
        boolean variableSet = true;
        // Reports success for any id while storing nothing, since this binding has no variable to
        // set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so an invalidateAll that arrives
            // while labels are being set leaves a fresh bit and causes a new pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setTextKey(this.firstTextView, LocalizationKey.StepDiagnosticColumnConnectedDevice);
            BindingAdaptersKt.setTextKey(this.secondTextView, LocalizationKey.StepDiagnosticColumnDate);
            BindingAdaptersKt.setTextKey(this.thirdTextView, LocalizationKey.StepDiagnosticColumnDeviceData);
            BindingAdaptersKt.setTextKey(this.fourthTextView, LocalizationKey.StepDiagnosticColumnMoveData);
        }
    }

}
