/*
 * Declares the tracker selection row binding: one public TrackerSelectionRow view and six nullable
 * variables. These are the device, the install state, the remote flag, two texts and the view
 * model. Getters return the stored fields, and the abstract setters are where the subclass marks
 * each change and schedules a rebind.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;
import com.teldelor.newmove.fragment.model.FitDevice;
import com.teldelor.newmove.widget.TrackerSelectionRow;

public abstract class EpoxyLayoutChangeTrackerItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes in.
     */
    public final TrackerSelectionRow trackerSelectionRow;

    protected FitDevice fitDevice;

    protected String installBtnText;

    /**
     * Boxed, so it may be null; the row configuration treats null as false.
     */
    protected Boolean isInstalled;

    /**
     * Boxed, so it may be null. The row sees null as false, while the click callback receives the
     * raw Boolean, null included.
     */
    protected Boolean isRemoteTracker;

    protected String provideInstallAccessMsg;

    protected DeviceSelectionViewModel viewModel;

    protected EpoxyLayoutChangeTrackerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TrackerSelectionRow trackerSelectionRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackerSelectionRow = trackerSelectionRow;
    }

    public abstract void setFitDevice(@Nullable FitDevice fitDevice);

    @Nullable
    public FitDevice getFitDevice() {
        return fitDevice;
    }

    public abstract void setInstallBtnText(@Nullable String installBtnText);

    @Nullable
    public String getInstallBtnText() {
        return installBtnText;
    }

    public abstract void setIsInstalled(@Nullable Boolean isInstalled);

    @Nullable
    public Boolean getIsInstalled() {
        return isInstalled;
    }

    public abstract void setIsRemoteTracker(@Nullable Boolean isRemoteTracker);

    @Nullable
    public Boolean getIsRemoteTracker() {
        return isRemoteTracker;
    }

    public abstract void setProvideInstallAccessMsg(@Nullable String provideInstallAccessMsg);

    @Nullable
    public String getProvideInstallAccessMsg() {
        return provideInstallAccessMsg;
    }

    public abstract void setViewModel(@Nullable DeviceSelectionViewModel viewModel);

    @Nullable
    public DeviceSelectionViewModel getViewModel() {
        return viewModel;
    }
}
