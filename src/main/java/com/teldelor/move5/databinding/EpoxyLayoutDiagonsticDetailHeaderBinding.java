/*
 * Declares the six views and the view-model variable of a step diagnostic header; the subclass
 * implements setViewModel and does the binding. The constructor only stores the views it is given.
 * getViewModel returns the last view model set, or null before any.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.step_detail.StepDiagnosticViewModel;

public abstract class EpoxyLayoutDiagonsticDetailHeaderBinding extends ViewDataBinding {
    public final ImageView errorIcon;
    public final TextView naExplanationText;
    public final ImageView naIcon;
    public final TextView stepErrorText;
    public final TextView lastUpdatedText;
    public final TextView titleText;
    /**
     * Read by the subclass in executeBindings. A null value makes both visibility flags false and
     * passes a null time.
     */
    protected StepDiagnosticViewModel mViewModel;
    protected EpoxyLayoutDiagonsticDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView errorIcon
        , TextView naExplanationText
        , ImageView naIcon
        , TextView stepErrorText
        , TextView lastUpdatedText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorIcon = errorIcon;
        this.naExplanationText = naExplanationText;
        this.naIcon = naIcon;
        this.stepErrorText = stepErrorText;
        this.lastUpdatedText = lastUpdatedText;
        this.titleText = titleText;
    }
    /**
     * Implementations mark the view model dirty and schedule a rebind rather than applying values
     * right away.
     */
    public abstract void setViewModel(@Nullable StepDiagnosticViewModel viewModel);
    @Nullable
    public StepDiagnosticViewModel getViewModel() {
        return mViewModel;
    }
}
