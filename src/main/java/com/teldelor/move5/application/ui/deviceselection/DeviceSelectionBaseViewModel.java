/*
 * Gives device-selection view models tracker operations that all delegate to the injected
 * TrackerManager, on top of the cache-based helpers inherited from TrackerViewModel. It keeps no
 * state beyond that manager, so each result is whatever TrackerManager returns at call time.
 */
package com.teldelor.move5.application.ui.deviceselection;

import com.teldelor.move.tracker.Tracker;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.external.api.facade.model.HealthTracker;
import com.teldelor.newmove.fragment.model.FitDevice;
import com.teldelor.newmove.tool.tracker.TrackerManager;

public class DeviceSelectionBaseViewModel<T extends DeviceSelectionNavigator> extends TrackerViewModel<T> {

    private TrackerManager trackerManager;

    public DeviceSelectionBaseViewModel(TrackerManager trackerManager, ViewModelClassHolder holder) {
        super(holder);
        this.trackerManager = trackerManager;
    }

    /**
     * These trackers come from TrackerManager, not from the static TrackerFactory lookups that
     * TrackerViewModel uses when it resets connections.
     */
    public Tracker getGoogleFitTracker() {
        return trackerManager.getGoogleFitTracker();
    }

    public Tracker getSamSungTracker() {
        return trackerManager.getSamSungTracker();
    }

    /**
     * Records whether connecting a tracker was cancelled; the Boolean is passed on unchanged, null
     * included.
     */
    public void updateTrackerState(Boolean isCancelled) {
        trackerManager.updateCancelledConnectTracker(isCancelled);
    }

    public void resetTrackers() {
        trackerManager.disconnectTrackers();
    }


    public FitDevice getFitDevice2(String trackerType) {
        return trackerManager.findFitDevice(trackerType);
    }

    public boolean isTrackerActive(HealthTracker activeTracker) {
        return trackerManager.isConnectingTrackerValid(activeTracker);
    }
}
