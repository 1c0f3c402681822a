/*
 * Adds tracker helpers on top of DataViewModel's cache access. disconnectActiveTracker marks the
 * cached tracker inactive, clears cached health data and sets the cancelled flag. It then calls
 * disconnectInactiveTrackers, which reads the active tracker again after those cache writes and
 * resets any connected local Google Fit or Samsung Health tracker that does not match it.
 */
package com.teldelor.move5.application.ui.deviceselection;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.tracker.Tracker;
import com.teldelor.move.tracker.TrackerFactory;
import com.teldelor.move5.application.viewmodel.DataViewModel;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.external.api.facade.model.HealthTracker;
import com.teldelor.newmove.fragment.model.FitDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TrackerViewModel<N> extends DataViewModel<N> {

    public TrackerViewModel(ViewModelClassHolder holder) {
        super(holder);
    }

    /**
     * Returns null when there is no active tracker or the tracker carries no data; otherwise
     * returns the device name from that data.
     */
    public String getActiveTrackerType() {
        HealthTracker healthTracker = getActiveHealthTracker();
        if (healthTracker != null && healthTracker.getData() != null) {
            return healthTracker.getData().getDeviceName();
        }
        return null;
    }

    /**
     * Values come out in the map's iteration order, and an empty map gives a zero-length array.
     */
    protected FitDevice[] getFitDevices() {
        Map<String, FitDevice> fitDevicesMap = getFitDevicesMap();
        if (fitDevicesMap.size() > 0) {
            return fitDevicesMap.values().toArray(new FitDevice[fitDevicesMap.size()]);
        } else {
            return new FitDevice[0];
        }
    }

    /**
     * Returns a new list, so adding to or removing from it leaves the map untouched.
     */
    protected List<FitDevice> getFitDevicesList() {
        return new ArrayList<>(getFitDevicesMap().values());
    }

    public void clearCachedTracker() {
        holder.getCache().removeKey(AppCache.HEALTH_DATA);
    }

    void disconnectActiveTracker() {
        // Prefers the cached health tracker and falls back to the tracker in the cached user
        // overall only when that is null.
        HealthTracker trackerToUpdate = null;
        if (holder.getCache().getHealthTracker() != null) {
            trackerToUpdate = holder.getCache().getHealthTracker();
        } else if (holder.getCache().getAppsUserOverall() != null) {
            trackerToUpdate = holder.getCache().getAppsUserOverall().getTracker();
        }

        if (trackerToUpdate != null) {
            trackerToUpdate.setStatus("inactive");
            holder.getCache().setHealthTracker(trackerToUpdate);
        }

        // These steps run after setHealthTracker stores the inactive tracker, so the HEALTH_DATA
        // key is removed and the cancelled flag set only once that write is done.
        clearCachedTracker();
        holder.getCache().setCancelledConnectTracker(true);
        disconnectInactiveTrackers();
    }

    public void disconnectInactiveTrackers() {
        final HealthTracker activeTracker = getActiveHealthTracker();
        Timber.d("current activeTracker %s", activeTracker);
        if (activeTracker != null) {
            final String activeDeviceName = activeTracker.getData() != null
                    ? activeTracker.getData().getDeviceName() : null;
            // equalsIgnoreCase returns false for a null name, so an active tracker without data
            // gets both local trackers reset. For example, an active name that matches the Google
            // Fit device string in any case skips this block, and only Samsung Health is reset.
            if (!Tracker.Device.GoogleFit.device().equalsIgnoreCase(activeDeviceName)) {
                Timber.d("Try to disconnect connection with GoogleFit as active tracker is not GoogleFit type");
                final Tracker tracker = TrackerFactory.getGoogleFitTracker();
                if (tracker != null && tracker.isConnected()) {
                    tracker.reset();
                }
            }

            if (!Tracker.Device.SamsungHealth.device().equalsIgnoreCase(activeDeviceName)) {
                Timber.d("Try to disconnect connection with SamsungHealth as active tracker is not SamsungHealth type");
                Tracker tracker = TrackerFactory.getSamsungHealthTracker();
                if (tracker != null && tracker.isConnected()) {
                    tracker.reset();
                }
            }
        } else {
            // With no active tracker, each local tracker is reset if it is connected.
            Timber.d("Try to disconnect connection for all local tracker as not active tracker now");
            Tracker tracker = TrackerFactory.getGoogleFitTracker();
            if (tracker != null && tracker.isConnected()) {
                tracker.reset();
            }

            tracker = TrackerFactory.getSamsungHealthTracker();
            if (tracker != null && tracker.isConnected()) {
                tracker.reset();
            }
        }
    }
}
