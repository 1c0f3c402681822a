/*
 * Shows a localized label for the disconnect entry and forwards taps on it to
 * DeviceSelectionViewModel.onUnbindClicked. The label setter raises bit 0x1, and executeBindings
 * then rewrites the text. The click listener is attached on the full-rebind pass that
 * invalidateAll starts from the constructor. handleClick reads the viewModel field at tap time, so
 * a model set after binding is still the one that receives the tap.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;
import com.teldelor.move5.generated.callback.OnClickListener;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public class EpoxyLayoutChangeTrackerDisconnectItemBindingImpl extends EpoxyLayoutChangeTrackerDisconnectItemBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex = null;

    // Pending bindings: 0x1 disconnectBtnLabel, 0x2 viewModel, 0x4 full rebind.
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final LocalizationHTMLTextView disconnectLabelView;

    private final View.OnClickListener disconnectClickListener;

    public EpoxyLayoutChangeTrackerDisconnectItemBindingImpl(DataBindingComponent bindingComponent,
                                                             View root) {
        // Two slots: the root layout at 0 and the label view at 1. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private EpoxyLayoutChangeTrackerDisconnectItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        disconnectLabelView = (LocalizationHTMLTextView) bindings[1];
        disconnectLabelView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in handleClick. This layout has a single
        // listener, so that id is never checked.
        disconnectClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here, because both masks in executeBindings include 0x4,
            // so the full-rebind bit alone covers any earlier bits.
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
        if (23 == variableId) {
            setDisconnectBtnLabel((String) variable);
        }
        else if (84 == variableId) {
            setViewModel((DeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDisconnectBtnLabel(@Nullable String DisconnectBtnLabel) {
        this.disconnectBtnLabel = DisconnectBtnLabel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x2 matches neither mask in executeBindings, so setting the model redraws nothing. The
     * model matters only because handleClick reads this field on each tap.
     */
    public void setViewModel(@Nullable DeviceSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String disconnectBtnLabel = this.disconnectBtnLabel;
        // Mask 0x5 is label (0x1) or full rebind (0x4). A null label is passed on to setText
        // unchanged.
        if ((dirtyFlags & ((0x5L) << 0)) != 0) {
            TextViewBindingAdapter.setText(this.disconnectLabelView, disconnectBtnLabel);
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll, not
        // on every label change.
        if ((dirtyFlags & ((0x4L) << 0)) != 0) {
            this.disconnectLabelView.setOnClickListener(this.disconnectClickListener);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        DeviceSelectionViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no model set, the tap is dropped without any effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onUnbindClicked();
        }
    }
}
