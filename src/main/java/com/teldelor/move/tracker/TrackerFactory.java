/*
 * Hands out one shared tracker instance per supported name, creating it lazily on first request
 * and keeping it in a static field for the life of the process. Only the Google Fit and Samsung
 * Health keys are recognised, and any other name fails fast.
 */
package com.teldelor.move.tracker;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.exception.AppRuntimeException;
import com.teldelor.move.tracker.google.GoogleFit;
import com.teldelor.move.tracker.samsung.SamsungHealth;
import com.teldelor.newmove.external.configuration.model.MasterConfiguration;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

public class TrackerFactory {

    private static GoogleFit googleFitTracker = null;
    private static SamsungHealth samsungHealthTracker = null;

    /**
     * The name is compared case-insensitively, so "GoogleFit" and "googlefit" both select Google
     * Fit. Once an instance exists, later calls return it unchanged and ignore the new context,
     * cache and configuration arguments. A null or unknown name matches neither branch and throws
     * AppRuntimeException.
     */
    public static Tracker getOrCreateTracker(Context context,
                                             AppCache cache,
                                             String trackerName,
                                             MasterConfiguration configuration,
                                             LocalizationManager localizationManager,
                                             AdminManager planParameterManager,
                                             PolicyTimeManager policyTimeManager) {
        if (Tracker.Device.GoogleFit.device().equalsIgnoreCase(trackerName)) {
            if (googleFitTracker == null) {
                googleFitTracker = new GoogleFit(context, cache, policyTimeManager, configuration);
            }
            return googleFitTracker;
        } else if (Tracker.Device.SamsungHealth.device().equalsIgnoreCase(trackerName)) {
            if (samsungHealthTracker == null) {
                samsungHealthTracker = new SamsungHealth(context, configuration, cache,
                        localizationManager, planParameterManager, policyTimeManager);
            }
            return samsungHealthTracker;
        }
        throw new AppRuntimeException("un-supported tracker name: " + trackerName);
    }


    /**
     * Both getters return null until getOrCreateTracker has created that tracker.
     */
    public static GoogleFit getGoogleFitTracker() {
        return googleFitTracker;
    }

    public static SamsungHealth getSamsungHealthTracker() {
        return samsungHealthTracker;
    }
}
