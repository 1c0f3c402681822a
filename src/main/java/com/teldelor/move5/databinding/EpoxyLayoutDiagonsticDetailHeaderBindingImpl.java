/*
 * Binds a step diagnostic header to a StepDiagnosticViewModel. Dirty bit 0 is set by setViewModel
 * and bit 1 by invalidateAll, and executeBindings clears both and splits its work by them. Either
 * bit refreshes the error and N/A visibility and the last-updated text from the view model, while
 * only bit 1 reapplies the three fixed localized texts. So swapping the view model after the first
 * pass updates state without resetting the labels.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.step_detail.StepDiagnosticViewModel;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutDiagonsticDetailHeaderBindingImpl extends EpoxyLayoutDiagonsticDetailHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpoxyLayoutDiagonsticDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, and 1 to 6 are the title, last-updated text, N/A
        // icon, step error text, error icon and N/A explanation, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutDiagonsticDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.errorIcon.setTag(null);
        this.naExplanationText.setTag(null);
        this.naIcon.setTag(null);
        this.stepErrorText.setTag(null);
        this.lastUpdatedText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 still triggers both blocks of executeBindings, since 0x2
                // falls within the 0x3 mask and the 0x2 mask.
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
        // 84: id of the "viewModel" variable
        if (84 == variableId) {
            // A value of another type throws ClassCastException here. Null is accepted and clears
            // the bound state on the next pass.
            setViewModel((StepDiagnosticViewModel) variable);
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
    public void setViewModel(@Nullable StepDiagnosticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After construction the flags are 0x2, so this call makes them 0x3 and the first pass
            // does everything. A later call on its own gives 0x1, which skips the static-label
            // block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stepErrorVisible = false;
        String viewModelGetLastUpdateTime = null;
        StepDiagnosticViewModel viewModel = mViewModel;
        boolean naExplanationVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model both flags stay false and the time stays null, so the icons
                // and texts get false and setFormattedText receives a null argument.
                if (viewModel != null) {
                    viewModelGetLastUpdateTime = viewModel.getLastUpdateTime();
                    stepErrorVisible = viewModel.hasStepError();
                    naExplanationVisible = viewModel.hasNAInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisibleIfTrue(this.errorIcon, stepErrorVisible);
            // naExplanationText and naIcon share one flag, as do errorIcon and stepErrorText, so
            // each pair always gets the same visibility.
            BindingAdaptersKt.setVisibleIfTrue(this.naExplanationText, naExplanationVisible);
            BindingAdaptersKt.setVisibleIfTrue(this.naIcon, naExplanationVisible);
            BindingAdaptersKt.setVisibleIfTrue(this.stepErrorText, stepErrorVisible);
            BindingAdaptersKt.setFormattedText(this.lastUpdatedText, LocalizationKey.StepDiagnosticLastUpdated, viewModelGetLastUpdateTime);
        }
        // The static labels depend on no variable, so only a full rebind reapplies them; with
        // flags 0x1, 0x1 & 0x2 is 0 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setTextKey(this.naExplanationText, LocalizationKey.StepDiagnosticColumnNAExplanation);
            BindingAdaptersKt.setTextKey(this.stepErrorText, LocalizationKey.StepDiagnosticColumnStepError);
            BindingAdaptersKt.setTextKey(this.titleText, LocalizationKey.StepDiagnosticTitle);
        }
    }

}
