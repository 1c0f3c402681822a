/*
 * Collapses a list of health records into one record per calendar day, and separately pads a list
 * with zero-valued records for days that have no data. Subclasses call normalizeHealths, which
 * runs only the private merge; fillMissingDays is a separate step the subclass must call itself.
 * Both methods change the caller's list in place rather than returning a new one. Days are
 * compared as "ddMMMyyyy" strings formatted in Locale.US and the device's default time zone, so
 * two records match when they fall on the same local calendar day, whatever their time of day.
 */
package com.teldelor.move.tracker

import com.teldelor.newmove.fragment.model.LatestHealthInfo
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class DataProcessor {

    /**
     * Merge record to keep only 1 record per day
     * We merge Step, Calo, Sleep and keep the latest weight in that day (if any).
     */
    private fun mergeDailyHealths(healths: MutableList<LatestHealthInfo>) {
        val format = SimpleDateFormat("ddMMMyyyy", Locale.US)

        val mergedGroups = ArrayList<List<LatestHealthInfo>>()

        // Each pass takes the day of the first remaining valid record and pulls every record with
        // that day out of the list, so the loop ends once the list is empty. For records dated on
        // days A, B, A, pass one groups both A records and pass two groups B. Groups keep the
        // order in which their days first appear.
        while (healths.isNotEmpty()) {
            var sameDateStr: String? = null
            val iterator = healths.iterator()
            val mergeGroup = ArrayList<LatestHealthInfo>()
            while (iterator.hasNext()) {
                val info = iterator.next()
                // The list comes from Java-facing code, so a null element can still slip past
                // Kotlin's non-null element type.
                if (info == null) {
                    // Remove empty ones.
                    iterator.remove()
                    continue
                }
                if (info.recordDate == null) {
                    // Remove unidentified ones.
                    iterator.remove()
                    continue
                }
                val currentDateStr = format.format(info.recordDate)
                if (sameDateStr == null) {
                    // Init new date.
                    sameDateStr = currentDateStr
                }
                if (currentDateStr == sameDateStr) {
                    mergeGroup.add(info)
                    // Remove processed ones
                    iterator.remove()
                }
            }
            if (mergeGroup.isNotEmpty()) {
                mergedGroups.add(mergeGroup)
            }
        }

        val mergedHealths = ArrayList<LatestHealthInfo>()

        for (mergeGroup in mergedGroups) {
            // Steps, weight and long calories start at zero; calories float and sleep keep
            // whatever the constructor sets.
            val mergedHealth = LatestHealthInfo().also {
                it.stepsLife = 0
                it.weight = 0.0f
                it.caloriesBurntLife = 0
            }
            var recordDate: Date? = null
            var weight = 0f
            for (info in mergeGroup) {
                val currentDate = info.recordDate
                val stepsLife = info.stepsLife
                val caloriesBurntLife = info.caloriesBurntLifeFloat
                val currentWeight = info.weight
                val sleepDuration = info.sleepDuration
                val deviceUUID = info._deviceUUID

                // The merged record takes the date of the first record in the group by list order,
                // which need not be the earliest.
                if (mergedHealth.recordDate == null) {
                    mergedHealth.recordDate = currentDate
                }

                // A missing running total restarts at zero instead of adding.
                mergedHealth.stepsLife =
                    if (mergedHealth.stepsLife == null) 0L else mergedHealth.stepsLife!! + (stepsLife ?: 0L)
                mergedHealth.caloriesBurntLifeFloat =
                    if (mergedHealth.caloriesBurntLifeFloat == null) 0.0f else mergedHealth.caloriesBurntLifeFloat!! + (caloriesBurntLife ?: 0.0f)
                mergedHealth.sleepDuration =
                    if (mergedHealth.sleepDuration == null) 0 else mergedHealth.sleepDuration!! + (sleepDuration ?: 0)
                // Date is later than last weight info -> Update weight
                if ((currentWeight != null && currentWeight > 0) && (currentDate != null && (recordDate == null || currentDate.after(recordDate)))) {
                    weight = currentWeight
                    recordDate = currentDate
                }
                // Device IDs for the day are joined with "@", and an ID already contained in the
                // joined string is not added again.
                if (mergedHealth._deviceUUID.isNullOrEmpty()) {
                    mergedHealth._deviceUUID = deviceUUID
                } else {
                    if (!mergedHealth._deviceUUID!!.contains(deviceUUID!!)) {
                        mergedHealth._deviceUUID += "@$deviceUUID"
                    }
                }
            }
            mergedHealth.weight = weight
            // The long calorie total truncates the float sum, so 120.9 becomes 120.
            mergedHealth.caloriesBurntLife =
                mergedHealth.caloriesBurntLifeFloat!!.toLong()
            mergedHealths.add(mergedHealth)
        }

        // Refills the same list object so that the caller's reference sees the merged records.
        healths.clear()
        healths.addAll(mergedHealths)
    }

    protected fun fillMissingDays(
        healths: MutableList<LatestHealthInfo>,
        startDate: Long
    ) {
        // With no records at all, no zero days are added, so an empty result stays empty.
        if (healths.isEmpty()) {
            return
        }
        Timber.d(healths.toString())
        val format = SimpleDateFormat("ddMMMyyyy", Locale.US)

        val currentMillis = System.currentTimeMillis()
        val step = TimeUnit.DAYS.toMillis(1)
        var currentDayMillis = startDate
        // Walks from startDate to now in fixed 24-hour steps, including the current day. Each step
        // scans every record, so the cost is days times records.
        while (currentDayMillis <= currentMillis) {
            val currentDateStr = format.format(currentDayMillis)
            var found = false
            for (health in healths) {
                if (health.recordDate != null) {
                    val date = format.format(health.recordDate)
                    if (date == currentDateStr) {
                        found = true
                        break
                    }
                }
            }
            // The padding record is dated at startDate's time of day on that day. It is appended
            // at the end, so the list is not left in date order.
            if (!found) {
                // Add empty records if we couldn't find record that day.
                val missingHealth = LatestHealthInfo(
                    Date(currentDayMillis),
                    0,
                    0,
                    0f,
                    0f,
                    0
                )
                healths.add(missingHealth)
            }
            currentDayMillis += step
        }
        Timber.d("Fill 0 End: $healths")
    }

    /**
     * Only merges the records. Missing days are filled only if fillMissingDays is called
     * separately.
     */
    protected fun normalizeHealths(healths: MutableList<LatestHealthInfo>) {
        mergeDailyHealths(healths)
    }
}
