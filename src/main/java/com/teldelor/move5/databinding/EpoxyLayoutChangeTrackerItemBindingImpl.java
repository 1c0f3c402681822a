/*
 * Binds one tracker row: the device name and icon come from FitDevice, and the install state,
 * remote flag and two texts configure the row's controls. A tap goes to
 * DeviceSelectionViewModel.onTrackerItemClicked. Each setter raises its own bit and requests a
 * rebind. executeBindings groups the bits into two masks, one for the device and one for the row
 * configuration, and redoes only the groups whose bits are set. The tap listener is attached only
 * on the full-rebind pass started by invalidateAll in the constructor.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;
import com.teldelor.move5.generated.callback.OnClickListener;
import com.teldelor.newmove.fragment.model.FitDevice;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;
import com.teldelor.newmove.widget.TrackerSelectionRow;

public class EpoxyLayoutChangeTrackerItemBindingImpl extends EpoxyLayoutChangeTrackerItemBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex = null;

    // Pending bindings: 0x1 fitDevice, 0x2 isInstalled, 0x4 provideInstallAccessMsg, 0x8 installBtnText,
    // 0x10 viewModel, 0x20 isRemoteTracker, 0x40 full rebind.
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;

    public EpoxyLayoutChangeTrackerItemBindingImpl(DataBindingComponent bindingComponent,
                                                   View root) {
        // Two slots: the root layout at 0 and the tracker row at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private EpoxyLayoutChangeTrackerItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TrackerSelectionRow) bindings[1]);
        trackerSelectionRow.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because every mask in executeBindings includes 0x40, so
            // the full-rebind bit alone runs every branch.
            dirtyFlags = 0x40L;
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
        // Six ids map to the six setters, and each id is the one that setter reports through
        // notifyPropertyChanged. Any other id returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            setFitDevice((FitDevice) variable);
        }
        else if (38 == variableId) {
            setIsInstalled((Boolean) variable);
        }
        else if (66 == variableId) {
            setProvideInstallAccessMsg((String) variable);
        }
        else if (36 == variableId) {
            setInstallBtnText((String) variable);
        }
        else if (84 == variableId) {
            setViewModel((DeviceSelectionViewModel) variable);
        }
        else if (40 == variableId) {
            setIsRemoteTracker((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFitDevice(@Nullable FitDevice FitDevice) {
        this.fitDevice = FitDevice;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setIsInstalled(@Nullable Boolean IsInstalled) {
        this.isInstalled = IsInstalled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setProvideInstallAccessMsg(@Nullable String ProvideInstallAccessMsg) {
        this.provideInstallAccessMsg = ProvideInstallAccessMsg;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setInstallBtnText(@Nullable String InstallBtnText) {
        this.installBtnText = InstallBtnText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Bit 0x10 appears in no mask, so a new model triggers no view writes; handleClick reads it at
     * tap time instead.
     */
    public void setViewModel(@Nullable DeviceSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setIsRemoteTracker(@Nullable Boolean IsRemoteTracker) {
        this.isRemoteTracker = IsRemoteTracker;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FitDevice fitDevice = this.fitDevice;
        Boolean isInstalled = this.isInstalled;
        String provideInstallAccessMsg = this.provideInstallAccessMsg;
        String installBtnText = this.installBtnText;
        Boolean isRemoteTracker = this.isRemoteTracker;
        String fitDeviceDisplayName = null;
        Integer fitDeviceIconResId = null;
        boolean isRemoteTrackerBoolean = false;
        boolean isInstalledBoolean = false;

        // Mask 0x41 is fitDevice (0x1) or full rebind (0x40). With a null device, the name and
        // icon both stay null and are still passed to the row rather than skipped.
        if ((dirtyFlags & ((0x41L) << 0)) != 0) {
            if (fitDevice != null) {
                // read fitDevice.displayName
                fitDeviceDisplayName = fitDevice.getDisplayName();
                // read fitDevice.iconResId
                fitDeviceIconResId = fitDevice.getIconResId();
            }
        }
        // Mask 0x6e covers every input of configureTrackerRow: 0x2 + 0x4 + 0x8 + 0x20 + 0x40.
        // Example: after only setInstallBtnText the flags are 0x8, and 0x8 & 0x6e is 0x8, so the
        // row is reconfigured with all four current values, not just the text. safeUnbox maps a
        // null Boolean to false.
        if ((dirtyFlags & ((0x6eL) << 0)) != 0) {
            isInstalledBoolean = ViewDataBinding.safeUnbox(isInstalled);
            isRemoteTrackerBoolean = ViewDataBinding.safeUnbox(isRemoteTracker);
        }
        if ((dirtyFlags & ((0x40L) << 0)) != 0) {
            // Attached once per full rebind; the listener reads fresh field values on each tap.
            this.trackerSelectionRow.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & ((0x41L) << 0)) != 0) {
            BindingAdaptersKt.setTrackerRowText(this.trackerSelectionRow, fitDeviceDisplayName);
            this.trackerSelectionRow.setTrackerIcon(fitDeviceIconResId);
        }
        if ((dirtyFlags & ((0x6eL) << 0)) != 0) {
            BindingAdaptersKt.configureTrackerRow(this.trackerSelectionRow, isRemoteTrackerBoolean, isInstalledBoolean, installBtnText, provideInstallAccessMsg);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        DeviceSelectionViewModel viewModel = this.viewModel;
        FitDevice fitDevice = this.fitDevice;
        boolean viewModelJavaLangObjectNull = false;
        Boolean isRemoteTracker = this.isRemoteTracker;

        // A tap with no model is ignored. The device and remote flag passed along are the fields
        // as they stand at tap time. Either may be null, and the remote flag is not unboxed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onTrackerItemClicked(fitDevice, isRemoteTracker);
        }
    }
}
