/*
 * Turns a tracker device identifier string into a localized label for the step diagnostic column
 * by matching it against the device() value of each Tracker.Device entry.
 */
package com.teldelor.newmove.tool.tracker

import androidx.compose.runtime.internal.StabilityInferred
import com.teldelor.move.tracker.Tracker
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@StabilityInferred(parameters = 0)
object TrackerTypeMapper {
    fun getTrackerLabel(deviceType: String?): String {
        // Branches are checked top to bottom, so the first matching device wins. Each branch
        // returns from the function directly, and the HealthKit identifier gets the Iphone label
        // key.
        return when (deviceType) {
            Tracker.Device.GoogleHealth.device() -> {
                return translateOrEmpty(LocalizationKey.StepDiagnosticColumnTrackerGoogleHealth)
            }

            Tracker.Device.GoogleFit.device() -> {
                return translateOrEmpty(LocalizationKey.StepDiagnosticColumnTrackerGoogleFit)
            }

            Tracker.Device.SamsungHealth.device() -> {
                return translateOrEmpty(LocalizationKey.StepDiagnosticColumnTrackerSamsung)
            }

            Tracker.Device.Fitbit.device() -> {
                return translateOrEmpty(LocalizationKey.StepDiagnosticColumnTrackerFitbit)
            }

            Tracker.Device.Garmin.device() -> {
                return translateOrEmpty(LocalizationKey.StepDiagnosticColumnTrackerGarmin)
            }

            Tracker.Device.HealthKit.device() -> {
                return translateOrEmpty(LocalizationKey.StepDiagnosticColumnTrackerIphone)
            }

            Tracker.Device.AppleWatch.device() -> {
                return translateOrEmpty(LocalizationKey.StepDiagnosticColumnTrackerAppleWatch)
            }

            else -> {
                // A null or unrecognised identifier gets the DiagnosticEmptyDeviceName label.
                return translateOrEmpty(LocalizationKey.DiagnosticEmptyDeviceName)
            }

        }
    }
}
