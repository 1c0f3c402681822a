/*
 * Shows the tracker device name and sync status text, both read from LiveData held by the
 * DeviceSelectionViewModel. Each LiveData occupies an observed slot: 0 for the sync status and 1
 * for the device name. When one emits, onFieldChange raises its bit, and the rebind that follows
 * re-reads only that value. Setting a new model raises bit 0x4, which makes executeBindings fetch
 * both LiveData objects again, move the observers onto them and write both views.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teldelor.move.R;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public class EpoxyLayoutChangeTrackerMainStatusBindingImpl extends EpoxyLayoutChangeTrackerMainStatusBinding  {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.changeTrackerMainSectionIcon, 3);
    }

    // Pending bindings: 0x1 sync status message, 0x2 tracker device name, 0x4 viewModel, 0x8 full rebind.
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public EpoxyLayoutChangeTrackerMainStatusBindingImpl(DataBindingComponent bindingComponent,
                                                         View root) {
        // Four slots: root at 0, name view at 1, status view at 2, and the icon at 3, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    private EpoxyLayoutChangeTrackerMainStatusBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 2 is the count of observed slots, the indexes 0 and 1 used by updateLiveDataRegistration
        // below.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (LocalizationHTMLTextView) bindings[1]
                , (TextView) bindings[2]);
        deviceNameView.setTag(null);
        syncStatusView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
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
        // Slot numbers match the first argument of updateLiveDataRegistration. Any other slot is
        // not observed, so it returns false.
        switch (localFieldId) {
            case 0 :
                return onSyncStatusMsgChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onTrackerDeviceNameChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole observed value changed.
    private boolean onSyncStatusMsgChanged(MutableLiveData<String> SyncStatusMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and needs a rebind; other
            // field ids change nothing.
            return true;
        }
        return false;
    }
    private boolean onTrackerDeviceNameChanged(MutableLiveData<String> TrackerDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((DeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
        DeviceSelectionViewModel viewModel = this.viewModel;
        LiveData<String> trackerDeviceNameViewModel = null;
        String viewModelGetValue = null;
        LiveData<String> syncStatusMsgViewModel1 = null;
        String syncStatusMsgViewModelGetValue = null;

        // 0xf matches any bit at all; the inner masks split the reads by slot.
        if ((dirtyFlags & ((0xfL) << 0)) != 0) {

            // Mask 0xd is sync status (0x1), viewModel (0x4) or full rebind (0x8). Example: the
            // status LiveData emits, so the flags become 0x1. This branch runs, while 0x1 & 0xe is
            // 0, so the device name is neither re-read nor rewritten.
            if ((dirtyFlags & ((0xdL) << 0)) != 0) {
                if (viewModel != null) {
                    // read viewModel.trackerSyncStatusMsg
                    syncStatusMsgViewModel1 = viewModel.getTrackerSyncStatusMsg();
                }
                // Points slot 0 at the current LiveData, dropping the observer on any previous
                // one. With a null model the slot is cleared and the view gets a null text.
                // Updates arrive only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, syncStatusMsgViewModel1);

                if (syncStatusMsgViewModel1 != null) {
                    // read viewModel.trackerSyncStatusMsg.getValue()
                    syncStatusMsgViewModelGetValue = syncStatusMsgViewModel1.getValue();
                }
            }
            if ((dirtyFlags & ((0xeL) << 0)) != 0) {
                if (viewModel != null) {
                    // read viewModel.trackerDeviceName
                    trackerDeviceNameViewModel = viewModel.getTrackerDeviceName();
                }
                // Same as slot 0, for the device name LiveData.
                updateLiveDataRegistration(1, trackerDeviceNameViewModel);

                if (trackerDeviceNameViewModel != null) {
                    // read viewModel.trackerDeviceName.getValue()
                    viewModelGetValue = trackerDeviceNameViewModel.getValue();
                }
            }
        }
        if ((dirtyFlags & ((0xeL) << 0)) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameView, viewModelGetValue);
        }
        if ((dirtyFlags & ((0xdL) << 0)) != 0) {
            TextViewBindingAdapter.setText(this.syncStatusView, syncStatusMsgViewModelGetValue);
        }
    }
}
