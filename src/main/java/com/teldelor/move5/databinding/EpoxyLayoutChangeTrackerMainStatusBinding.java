/*
 * Declares the main tracker status binding: three public views (device name, section icon and sync
 * status text) plus a nullable DeviceSelectionViewModel. The view model is read through
 * getViewModel and written only through the abstract setter, which the subclass uses to mark the
 * change.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class EpoxyLayoutChangeTrackerMainStatusBinding extends ViewDataBinding {
    public final LocalizationHTMLTextView deviceNameView;

    public final ImageView sectionIcon;

    public final TextView syncStatusView;

    protected DeviceSelectionViewModel viewModel;

    /**
     * Views are stored once, in the order passed: icon, name, status.
     */
    protected EpoxyLayoutChangeTrackerMainStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView sectionIcon, LocalizationHTMLTextView deviceNameView, TextView syncStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionIcon = sectionIcon;
        this.deviceNameView = deviceNameView;
        this.syncStatusView = syncStatusView;
    }

    public abstract void setViewModel(@Nullable DeviceSelectionViewModel viewModel);

    @Nullable
    public DeviceSelectionViewModel getViewModel() {
        return viewModel;
    }
}
