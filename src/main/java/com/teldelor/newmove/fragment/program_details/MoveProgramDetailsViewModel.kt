/*
 * Prepares the text, icons and banner state for a step-program details screen from the cached
 * member record in AppCache. The trophy-based LiveData values (daily average, on-track message,
 * remaining time and icon) are all maps of trophyList. They recompute only when trophyList is
 * assigned: at construction, or after fetchData's cached stream reports success. Banner visibility
 * is held in bannerVisible and turned into showBanner, while the banner texts, discount keys and
 * status flags reread the cache on each access. fetchData must be called to refresh the data, and
 * onCleared disposes its subscriptions.
 */
package com.teldelor.newmove.fragment.program_details

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.model.Trophy
import com.teldelor.newmove.data_stream.CasMemberDataStream
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationKey.*
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class MoveProgramDetailsViewModel @Inject constructor(
    private val cache: AppCache,
    private val casMemberDataStream: CasMemberDataStream,
    @ApplicationContext private val context: Context,
    private val numberFormatter: NumberFormatter,
    private val policyTimeManager: PolicyTimeManager
) : ViewModel() {

    /**
     * Must be declared before trophyList, whose initializer writes it through updateBannerState.
     * It is true when the steps qualification flag is true or trackSpecialInd is anything but "N",
     * and never for a terminated member.
     */
    val bannerVisible = MutableLiveData<Boolean>()
    val trophyList = MutableLiveData<List<Trophy>>().also {
        it.value = cache.casMember.trophies
        updateBannerState() // set the initial banner state
    }

    /**
     * An empty list counts as not achieved; otherwise every status must be exactly "ACHIEVED", so
     * one UNLOCKED trophy makes it false.
     */
    private fun allTrophiesAchieved(list: List<Trophy>) = list.isNotEmpty() &&
            list.filter { it.status != "ACHIEVED" }.isEmpty()

    // false lets showBanner display the warning banner
    private fun updateBannerState() {
        // Termination is checked first and overrides the other flags. The equals("N") == false
        // test holds only when trackSpecialInd is non-null and differs from "N"; a null value or
        // "N" falls through to false.
        cache.casMember.let { clientInfo ->
            bannerVisible.value = when {
                clientInfo.isTerminated -> false
                clientInfo.member?.data?.challenges?.steps?.qualification == true -> true
                clientInfo.member?.data?.trackSpecialInd?.equals("N") == false -> true
                else -> false
            }
        }
    }

    /**
     * isSuspended is read only when bannerVisible emits, so a change in suspension alone does not
     * update this value.
     */
    val showBanner: LiveData<Boolean> = bannerVisible.map { isVisible ->
        !isVisible || isSuspended
    }

    // daily average steps of the first trophy
    val dailyAverageStepString: LiveData<String> = trophyList
        .map { list ->
            val trophy = list.firstOrNull()
            // Uses the first trophy whatever its status; with an empty list the average shown is
            // 0.
            String.format(
                translateOrEmpty(MoveProgramDailyAverage) ?: "",
                numberFormatter.format3(trophy?.avgSteps ?: 0)
            )
        }

    // on-track message for the level of the last unlocked trophy
    val onTrackString: LiveData<String> = trophyList
        .map { list ->
            val trophyResource: String
            if (isTerminated) {
                trophyResource = ""
            } else if (allTrophiesAchieved(list)) {
                trophyResource = translateOrEmpty(MoveProgramAllFinish)
            } else {
                // Takes the last UNLOCKED trophy in list order. For example, avgSteps 8000 against
                // targetSteps 7500 at level 2 gives the level 2 on-track text, while 7000 would
                // give the level 2 get-moving text.
                val trophy = list.lastOrNull { it.status == "UNLOCKED" }
                trophyResource = if (trophy == null) ""
                else if (trophy.avgSteps >= trophy.targetSteps) {
                    when (trophy.currentLevel) {
                        1 -> translateOrEmpty(MoveProgramProgramOnTrack1)
                        2 -> translateOrEmpty(MoveProgramProgramOnTrack2)
                        3 -> translateOrEmpty(MoveProgramProgramOnTrack3)
                        else -> {
                            // Only levels 1 to 3 have texts; any other level is logged and yields
                            // an empty string.
                            Timber.d("Current Level error: " + trophy.currentLevel)
                            ""
                        }
                    }
                } else {
                    when (trophy.currentLevel) {
                        1 -> translateOrEmpty(MoveProgramProgramGetMoving1)
                        2 -> translateOrEmpty(MoveProgramProgramGetMoving2)
                        3 -> translateOrEmpty(MoveProgramProgramGetMoving3)
                        else -> {
                            Timber.d("Current Level error: " + trophy.currentLevel)
                            ""
                        }
                    }
                }
            }
            trophyResource
        }

    val daysRemaining: LiveData<String> = trophyList.map { list ->
        when {
            isTerminated -> translateOrEmpty(YourAccountIsTerminated)
            // A disqualified member sees the next-period date even while trophies remain open;
            // with an empty list the result is an empty string.
            allTrophiesAchieved(list) || cache.casMember.disqualified() -> {
                // show next period text when all trophies are achieved or non-qualified
                list.firstOrNull()?.let {
                    String.format(
                        translateOrEmpty(MoveProgramNextPeriod) ?: "",
                        SimpleDateFormat(
                            (translateOrEmpty(MoveProgramNextPeriodDateFormat)),
                            Locale.US
                        ).format(
                            policyTimeManager.convertDeviceDate(
                                Calendar.getInstance().apply {
                                    // Adds one second to the first trophy's end date, so an end
                                    // time of 23:59:59 rolls over to 00:00:00 of the next day. The
                                    // result is converted by policyTimeManager and formatted with
                                    // the localized pattern in Locale.US.
                                    time = it.endDate
                                    add(Calendar.SECOND, 1)
                                }.time
                            )
                        )
                    )
                } ?: ""
            }
            else -> {
                list.firstOrNull { it.status == "UNLOCKED" }
                    .let {
                        // Without an UNLOCKED trophy the end time is 0, so diff is negative and
                        // the days branch runs with a null daysToGo. The text is computed once per
                        // trophyList emission and does not count down by itself.
                        val diff = (it?.endDate?.time ?: 0L) - Calendar.getInstance().timeInMillis
                        // For example, a diff of 19,800,000 ms (5 h 30 min) gives 0 days and 5
                        // hours, and the 1,800,000 ms left after removing the hours gives 30
                        // minutes.
                        if (TimeUnit.MILLISECONDS.toDays(diff) == 0L && diff > 0) {
                            val diffInHours =
                                TimeUnit.MILLISECONDS.toHours(diff)
                            val diffInMin =
                                TimeUnit.MILLISECONDS.toMinutes(diff - TimeUnit.HOURS.toMillis(diffInHours))
                            String.format(
                                translateOrEmpty(MoveProgramHourMinutesRemaining) ?: "",
                                diffInHours,
                                diffInMin
                            )
                        } else {
                            // When a day or more remains, the text uses the trophy's daysToGo
                            // field rather than diff.
                            String.format(
                                translateOrEmpty(MoveProgramDaysRemaining) ?: "",
                                it?.daysToGo
                            )
                        }
                    }
            }
        }
    }

    /**
     * showDoubleCash set to true selects the Double variant; this and the two keys below reread
     * the cache on each access.
     */
    val moveProgramLevel1DiscountKey: LocalizationKey
        get() =
            if (cache.casMember.member?.data?.challenges?.steps?.showDoubleCash == true) {
                MoveProgramLevel1DiscountDouble
            } else {
                MoveProgramLevel1Discount
            }
    val moveProgramLevel2DiscountKey: LocalizationKey
        get() =
            if (cache.casMember.member?.data?.challenges?.steps?.showDoubleCash == true) {
                MoveProgramLevel2DiscountDouble
            } else {
                MoveProgramLevel2Discount
            }
    val moveProgramLevel3DiscountKey: LocalizationKey
        get() =
            if (cache.casMember.member?.data?.challenges?.steps?.showDoubleCash == true) {
                MoveProgramLevel3DiscountDouble
            } else {
                MoveProgramLevel3Discount
            }

    /**
     * relevantImage reads trophyList.value, which already holds the new list when this map runs.
     */
    val drawableHourglass: LiveData<Drawable> = trophyList.map {
        context.resources.getDrawable(relevantImage)
    }

    /**
     * Termination takes priority over all trophies being achieved; anything else, including an
     * empty or unset list, gets the hourglass.
     */
    @get:DrawableRes
    val relevantImage: Int
        get() = (if (isTerminated) {
            1
        } else if (trophyList.value?.let { allTrophiesAchieved(it) } == true) {
            2
        } else {
            3
        }).let {
            when (it) {
                1 -> R.drawable.ic_information
                2 -> R.drawable.ic_calendar_navy05_20dp
                else -> R.drawable.ic_hourglass_left_20dp_navy05
            }
        }

    val isSuspended: Boolean
        get() = cache.casMember.isSuspended

    val isTerminated: Boolean
        get() = cache.casMember.isTerminated

    val loading = MutableLiveData<Boolean>()
    val compositeDisposable = CompositeDisposable()

    /**
     * Termination is checked before suspension, so a member who is both gets the terminated texts;
     * in the not-eligible case the title below is empty.
     */
    val bannerMessage: String
        get() = when {
            cache.casMember.isTerminated -> translateOrEmpty(TerminatedWarningBannerMessage)
            cache.casMember.isSuspended -> translateOrEmpty(SuspendedWarningBannerMessage)
            else -> translateOrEmpty(LocalizationKey.MoveProgramNotEligible)
        }

    val bannerTitle: String
        get() = when {
            cache.casMember.isTerminated -> translateOrEmpty(TerminatedWarningBannerTitle)
            cache.casMember.isSuspended -> translateOrEmpty(SuspendedWarningBannerTitle)
            else -> ""
        }

    /**
     * Each call adds two more subscriptions to compositeDisposable without removing the earlier
     * ones.
     */
    fun fetchData() {
        // This is cleared on the first emission of load, or on error.
        loading.value = true
        // Items from this stream are ignored, and only its first emission or its error affects the
        // spinner. Trophy and banner data are refreshed only by the loadCached subscription below.
        compositeDisposable.add(
            casMemberDataStream
                .load(false)
                .doOnNext { loading.value = false }
                .subscribe({

                }, {
                    loading.value = false
                    Timber.w(it)
                })
        )
        // Subscribes on the io scheduler and delivers on the main thread, which assigning
        // LiveData.value requires. Unsuccessful results are dropped, so the current values stay in
        // place.
        compositeDisposable.add(
            casMemberDataStream.loadCached()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isSuccessful }
                .subscribe({
                    // Both steps read the freshly cached member; assigning trophyList recomputes
                    // every trophy-based LiveData.
                    updateBannerState()
                    trophyList.value = cache.casMember.trophies
                }, {
                    it.printStackTrace()
                })
        )
    }

    override fun onCleared() {
        // Disposing the subscriptions stops their callbacks from writing LiveData after the
        // ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }


}
