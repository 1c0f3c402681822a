/*
 * Handles the answer from a tracker-connection warning by dismissing the dialog and, on a
 * confirmed answer, connecting the tracker chosen earlier.
 */
package com.teldelor.newmove.fragment.setup_tracker

import timber.log.Timber

internal class SetupTrackerV2FragmentSetupViewEvent5Lambda(private val fragment: SetupTrackerV2Fragment) {
    suspend fun invoke(proceedResult: Boolean?) {
        Timber.d("WarningTrackerConnection isProceed: $proceedResult")
        fragment.dialog?.dismiss()

        val trackerType =
            fragment.sharedViewModel.selectedTrackerType
        val trackerId =
            fragment.sharedViewModel.selectedTrackerIdentifier
        // A null or false answer, or a missing type or id in the shared view model, stops here
        // with only the dialog closed.
        if (proceedResult == true && trackerType != null && trackerId != null) {
            Timber.d(
                "WarningTrackerConnection Proceed clicked type: %s, id: %s",
                trackerType,
                trackerId
            )
            fragment.onDeviceConnecting(trackerType, trackerId, true)
        }
    }
}
