/*
 * Binds a layout with a list view and one text view. The text view gets a click listener from the
 * one nullable variable and a fixed localized label. The constructor maps the views into an array
 * by index, clears their tags and marks everything dirty. Setters OR bits into the shared dirty
 * mask while holding the object's lock. executeBindings copies and clears that mask before
 * touching any view, so a change made during a rebind is kept for the next pass. Bit 0x1 tracks
 * the listener and bit 0x2 requests a full refresh.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.teldelor.newmove.tool.localisation.LocalizationKey;

public class FragmentStepDiagnosticDetailBindingImpl extends FragmentStepDiagnosticDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list at index 2 is found by its id rather than by a tag, which is why the
        // constructor clears no tag for it; indices 0 to 2 give an array of size 3.
        sViewsWithIds.put(com.teldelor.move.R.id.epoxyList, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStepDiagnosticDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 is the root layout, slot
        // 1 the text view and slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStepDiagnosticDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportToUsView.setTag(null);
        setRootTag(root);
        // A full refresh is needed on creation so the fixed label is applied on the first bind,
        // even if no listener is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It keeps only the refresh bit 0x2, which falls
                // inside both masks executeBindings tests (0x3 and 0x2), so the listener and the
                // label are both written again.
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
        // Only variable id 60 is accepted. Any other id returns false, so a caller can tell that
        // the variable does not belong to this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        if (60 == variableId) {
            setOnReportToUsClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnReportToUsClick(@Nullable android.view.View.OnClickListener OnReportToUsClick) {
        this.mOnReportToUsClick = OnReportToUsClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property 60 before the rebind is scheduled.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the layout observes no fields, so a field change never marks
        // anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onReportToUsClick = mOnReportToUsClick;
        // Mask 0x3 matches a listener change (0x1) or a full refresh (0x2). A null listener is
        // passed through as is and replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.reportToUsView.setOnClickListener(onReportToUsClick);
        }
        // The label key is a constant, so only a full refresh rewrites it; a listener change (0x1
        // alone) leaves the text alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.reportToUsView, LocalizationKey.StepDiagnosticReportToUs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
