/*
 * Binds one diagnostic row to a DiagnosticRecord: four text views get the record's strings, and
 * three views toggle visibility from its error and N/A flags. Two dirty bits drive the work:
 * invalidateAll sets bit 1 and setItem sets bit 0, and each then schedules a rebind.
 * executeBindings takes and clears both bits, reads every value from the record when either bit is
 * set, and pushes all of them to the views in one pass. The two LinearLayout cells are only
 * located, never bound.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.move.R;
import com.teldelor.newmove.fragment.model.DiagnosticRecord;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutDiagnosticItemBindingImpl extends EpoxyLayoutDiagnosticItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views are located by resource id rather than by binding tag. They land in slots 8
     * and 9, keep their tags and get no binding work below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.moveDataCell, 8);
        sViewsWithIds.put(R.id.deviceDataCell, 9);
    }

    private final ConstraintLayout mboundView0;
    /**
     * These ImageViews have no public field; in executeBindings the slot-4 image follows the error
     * flag and the slot-6 image follows the N/A flag.
     */
    private final ImageView mboundView4;
    private final ImageView mboundView6;

    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpoxyLayoutDiagnosticItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9: slot 0 is the root, slots 1 to 7 come from binding tags, and slots 8
        // and 9 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutDiagnosticItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[9]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            );
        this.deviceNameText.setTag(null);
        this.dateText.setTag(null);
        this.deviceStepText.setTag(null);
        this.errorIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.moveStepText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full rebind. executeBindings treats it like an item change
                // because both bits fall in its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 48: id of the "item" variable
        if (48 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a
            // DiagnosticRecord; null passes through.
            setItem((DiagnosticRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DiagnosticRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit. After construction the flags are 0x2, so
            // setItem makes them 0x3 and the next pass still sees both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDate = null;
        boolean itemIsNA = false;
        String itemDeviceName = null;
        String itemMoveStep = null;
        boolean itemIsError = false;
        String itemDeviceStep = null;
        DiagnosticRecord item = mItem;

        // With a null item every string stays null and both flags stay false, so the texts are set
        // to null and false goes to each visibility adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemDate = item.getDate();
                    itemIsNA = item.isNA();
                    itemDeviceName = item.getDeviceName();
                    itemMoveStep = item.getMoveStep();
                    itemIsError = item.isError();
                    itemDeviceStep = item.getDeviceStep();
                }
        }
        // This uses the same mask as the read block, so values are never pushed without first
        // being read. For example, flags of 0x1 from setItem alone pass both checks.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameText, itemDeviceName);
            TextViewBindingAdapter.setText(this.dateText, itemDate);
            TextViewBindingAdapter.setText(this.deviceStepText, itemDeviceStep);
            BindingAdaptersKt.setVisibleIfTrue(this.errorIndicator, itemIsError);
            // errorIndicator and the slot-4 image both follow isError, so they always get the same
            // value.
            BindingAdaptersKt.setVisibleIfTrue(this.mboundView4, itemIsError);
            BindingAdaptersKt.setVisibleIfTrue(this.mboundView6, itemIsNA);
            TextViewBindingAdapter.setText(this.moveStepText, itemMoveStep);
        }
    }

}
