/*
 * Declares the variables of the tracker-disconnect binding: a nullable button label and a nullable
 * DeviceSelectionViewModel. Each is read through a getter and written only through an abstract
 * setter, so the subclass can record which value changed and schedule a rebind.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;

public abstract class EpoxyLayoutChangeTrackerDisconnectItemBinding extends ViewDataBinding {
    protected String disconnectBtnLabel;

    protected DeviceSelectionViewModel viewModel;

    protected EpoxyLayoutChangeTrackerDisconnectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDisconnectBtnLabel(@Nullable String disconnectBtnLabel);

    @Nullable
    public String getDisconnectBtnLabel() {
        return disconnectBtnLabel;
    }

    public abstract void setViewModel(@Nullable DeviceSelectionViewModel viewModel);

    @Nullable
    public DeviceSelectionViewModel getViewModel() {
        return viewModel;
    }
}
