/*
 * Shows a start and an end date in a period section and fills two fixed labels from localization
 * keys. Each setter stores its value, raises one bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and writes only the views
 * whose bits are set. The full-rebind bit, set by invalidateAll from the constructor, makes the
 * first pass write every view, including both labels.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.move.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutChallengeUpcomingPeriodSectionBindingImpl extends EpoxyLayoutChallengeUpcomingPeriodSectionBinding  {

    private static final IncludedLayouts includedLayouts = null;

    /**
     * The container is found by its id and placed in slot 5 of the six-slot array from
     * mapBindings; slot 0 is the root and slots 1 to 4 are the text views.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.marketChallengeStartContainer, 5);
    }

    // Pending bindings: 0x1 startDate, 0x2 endDate, 0x4 full rebind.
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout3;

    public EpoxyLayoutChallengeUpcomingPeriodSectionBindingImpl(DataBindingComponent bindingComponent,
                                                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }

    private EpoxyLayoutChallengeUpcomingPeriodSectionBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        endDateView.setTag(null);
        periodTitle.setTag(null);
        periodValueView.setTag(null);
        startDateView.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit. The two labels are written only on that bit, so without this
        // call they would never be filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (74 == variableId) {
            setStartDate((String) variable);
        }
        else if (24 == variableId) {
            setEndDate((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside the lock, but views are written outside it. A setter
        // called during the writes therefore leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String startDate = this.mStartDate;
        String endDate = this.mEndDate;

        // Mask 0x5 is startDate (0x1) or full rebind (0x4). Example: after only setEndDate the
        // flags are 0x2, so this branch is skipped and only the 0x6 branch writes endDateView.
        if ((dirtyFlags & ((0x5L) << 0)) != 0) {
            TextViewBindingAdapter.setText(this.periodValueView, startDate);
        }
        if ((dirtyFlags & ((0x6L) << 0)) != 0) {
            TextViewBindingAdapter.setText(this.endDateView, endDate);
        }
        if ((dirtyFlags & ((0x4L) << 0)) != 0) {
            BindingAdaptersKt.setTextKey(this.periodTitle, LocalizationKey.MarketChallengeEndDateLabel);
            BindingAdaptersKt.setTextKey(this.startDateView, LocalizationKey.MarketChallengeStartDateLabel);
        }
    }
}
