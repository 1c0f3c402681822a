/*
 * Binds a settings row about a tracker device to a SettingViewModel. Five LiveData values from the
 * view model (sync status icon, device name, mobile icon visibility, spinner visibility and sync
 * status message) are observed in local field slots 0 to 4. A change in any of them, a new view
 * model or a full invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads only the values whose bits are set and pushes them
 * into the views. A click on the row's container goes through handleClick to the view model's
 * emitTrackerClick.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.move.R;
import com.teldelor.move5.generated.callback.OnClickListener;
import com.teldelor.newmove.fragment.setting.SettingViewModel;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutSettingUserTrackerInfoBindingImpl extends EpoxyLayoutSettingUserTrackerInfoBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only deviceLayout is looked up by ID, into slot 6; mapBindings fills the other slots, 0 to
     * 5, without an entry in this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceLayout, 6);
    }

    private final ConstraintLayout container;
    private final TextView syncStatusMsgText;
    private final View.OnClickListener onClickListener;
    /**
     * Bit meanings: 0x1 sync status icon, 0x2 device name, 0x4 mobile icon visibility, 0x8 spinner
     * visibility, 0x10 sync status message, 0x20 view model replaced, 0x40 full invalidation. It
     * is read and written only under the instance lock.
     */
    private long mDirtyFlags;

    public EpoxyLayoutSettingUserTrackerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root container, 1 to 5 are the bound views and 6 is deviceLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EpoxyLayoutSettingUserTrackerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching the five LiveData slots used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.syncStatusMsgText = (TextView) bindings[5];
        this.syncStatusMsgText.setTag(null);
        this.trackerAnimation.setTag(null);
        this.trackerLabel.setTag(null);
        setRootTag(root);
        // The single listener carries source ID 1. handleClick does not check the ID, so every
        // click from it reaches the view model.
        onClickListener = new OnClickListener(this, 1);
        // This replaces the -1 set above with 0x40 alone. Every update mask in executeBindings
        // includes 0x40, so the first pass still binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, so nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onSyncStatusIconChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onDeviceNameChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onMobileIconVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onSpinnerVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onSyncStatusMsgChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of the five handlers marks its own bit only for fieldId 0. Any other fieldId returns
     * false and schedules no rebind.
     */
    private boolean onSyncStatusIconChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDeviceNameChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMobileIconVisibilityChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSpinnerVisibilityChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSyncStatusMsgChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 84 is accepted; any other ID returns false and leaves the binding
        // unchanged.
        if (84 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        // A null view model is allowed. The next pass then finds no LiveData to register and binds
        // defaults: icon resource 0, both icons GONE, 8 passed to the animation adapter, and null
        // texts.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock before any view work, so a LiveData
            // change that arrives mid-pass sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer trackerSyncStatusIconGetValue = null;
        int trackerSyncStatusIconGetValueInt = 0;
        Boolean trackerMobileIconVisibilityGetValue = null;
        Boolean trackerSpinnerVisibilityGetValue = null;
        int mobileIconVisibilityJavaLangBooleanTrueViewVISIBLEViewGONE = 0; // 0 - VISIBLE; 8 - GONE
        LiveData<Integer> trackerSyncStatusIcon = null;
        String trackerSyncStatusMsgGetValue = null;
        String trackerDeviceNameGetValue = null;
        LiveData<String> trackerDeviceName = null;
        int spinnerVisibilityJavaLangBooleanTrueViewVISIBLEViewGONE = 0; // 0 - VISIBLE; 8 - GONE
        LiveData<Boolean> trackerMobileIconVisibility = null;
        LiveData<Boolean> trackerSpinnerVisibility = null;
        LiveData<String> trackerSyncStatusMsg = null;
        SettingViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block's mask is its own bit plus 0x20 and 0x40, so a value is re-read when it
            // changes, when the view model is replaced or on full invalidation. For example, 0x61
            // = 0x40 | 0x20 | 0x1.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trackerSyncStatusIcon
                    trackerSyncStatusIcon = viewModel.getTrackerSyncStatusIcon();
                }
                // Registering on every pass moves the slot 0 observer to whichever LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, trackerSyncStatusIcon);


                if (trackerSyncStatusIcon != null) {
                    // read viewModel.trackerSyncStatusIcon.getValue()
                    trackerSyncStatusIconGetValue = trackerSyncStatusIcon.getValue();
                }


                trackerSyncStatusIconGetValueInt = safeUnbox(trackerSyncStatusIconGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trackerDeviceName
                    trackerDeviceName = viewModel.getTrackerDeviceName();
                }
                updateLiveDataRegistration(1, trackerDeviceName);


                if (trackerDeviceName != null) {
                    // read viewModel.trackerDeviceName.getValue()
                    trackerDeviceNameGetValue = trackerDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trackerMobileIconVisibility
                    trackerMobileIconVisibility = viewModel.getTrackerMobileIconVisibility();
                }
                updateLiveDataRegistration(2, trackerMobileIconVisibility);


                if (trackerMobileIconVisibility != null) {
                    // read viewModel.trackerMobileIconVisibility.getValue()
                    trackerMobileIconVisibilityGetValue = trackerMobileIconVisibility.getValue();
                }


                // Example: a value of true gives 0 (VISIBLE), while false or null gives 8 (GONE).
                mobileIconVisibilityJavaLangBooleanTrueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(trackerMobileIconVisibilityGetValue) ? 0 : 8;
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trackerSpinnerVisibility
                    trackerSpinnerVisibility = viewModel.getTrackerSpinnerVisibility();
                }
                updateLiveDataRegistration(3, trackerSpinnerVisibility);


                if (trackerSpinnerVisibility != null) {
                    // read viewModel.trackerSpinnerVisibility.getValue()
                    trackerSpinnerVisibilityGetValue = trackerSpinnerVisibility.getValue();
                }


                spinnerVisibilityJavaLangBooleanTrueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(trackerSpinnerVisibilityGetValue) ? 0 : 8;
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trackerSyncStatusMsg
                    trackerSyncStatusMsg = viewModel.getTrackerSyncStatusMsg();
                }
                updateLiveDataRegistration(4, trackerSyncStatusMsg);


                if (trackerSyncStatusMsg != null) {
                    // read viewModel.trackerSyncStatusMsg.getValue()
                    trackerSyncStatusMsgGetValue = trackerSyncStatusMsg.getValue();
                }
            }
        }
        // Example: if only the device name changed, dirtyFlags is 0x2, so the only view update
        // below is trackerLabel's text.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.setImageResId(this.leftIcon, trackerSyncStatusIconGetValueInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // leftIcon takes both the sync status icon resource and the mobile icon visibility, so
            // it shows only when that visibility is true.
            this.leftIcon.setVisibility(mobileIconVisibilityJavaLangBooleanTrueViewVISIBLEViewGONE);
            this.rightIcon.setVisibility(mobileIconVisibilityJavaLangBooleanTrueViewVISIBLEViewGONE);
        }
        // Only full invalidation attaches the listener. It never changes, so later passes leave it
        // in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.container.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.syncStatusMsgText, trackerSyncStatusMsgGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdaptersKt.setAnimationVisibility(this.trackerAnimation, spinnerVisibilityJavaLangBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.trackerLabel, trackerDeviceNameGetValue);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {

        // The view model is read once into a local; with no view model set, the click does
        // nothing.
        final SettingViewModel viewModel = this.viewModel;

        if (viewModel != null) {

            viewModel.emitTrackerClick();
        }
    }
}
