/*
 * Holds one challenge's detail and benchmark data for a detail screen and turns them into display
 * strings, dates, ratios and LiveData states. setChallengeDetail fills challengesDetail
 * synchronously from GetChallengeDetail, and loadData later replaces it with a network fetch on
 * the io scheduler. For ongoing challenges whose targeted flag is false, loadData also fetches
 * benchmarks into challengeBenchmarks. Most getters read challengesDetail, and the date methods
 * read policyTimeManager, so both must be set before those getters run. The benchmark getters all
 * derive from getMarketChallengeBenchmarkData, which stays null until a benchmark fetch succeeds.
 */
package com.teldelor.newmove.fragment.challenge

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.move.R
import com.teldelor.move.app.model.Resource
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.application.ui.challenges.ongoingdetail.RewardItem
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.MarketChallengeBenchmarkData
import com.teldelor.newmove.external.api.facade.model.UserGoal
import com.teldelor.newmove.fragment.model.ChallengeBenchmarks
import com.teldelor.newmove.rewards.use_case.GetChallengeDetail
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.challenge.ChallengeManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.date_converter.DateFormatter
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Hilt supplies the services. Callers assign policyTimeManager themselves, since it is not a
 * constructor parameter.
 */
@HiltViewModel
class ChallengeDetailFragmentViewModel @Inject constructor(
	private val appData: AppData,
	val appCache: AppCache,
	val challengeManager: ChallengeManager,
	val numberFormatter: NumberFormatter,
	var dateFormatter: DateFormatter,
	val moveServiceManager: MoveServiceManager,
	val analyticsManager: AnalyticsManager,
	val getChallengeDetail: GetChallengeDetail
) : ViewModel() {

	/**
	 * Assigned by setChallengeDetail or loadData. Reading any getter before either has run throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var challengesDetail: ChallengesDetail
	/**
	 * Null until fetchChallengeBenchmark succeeds. While it is null,
	 * getMarketChallengeBenchmarkData returns null and the ratio methods return 0.
	 */
	private var challengeBenchmarks: ChallengeBenchmarks? = null
	/**
	 * Not injected, so a caller must assign it before any start, end, remaining-time or benchmark
	 * method runs.
	 */
	lateinit var policyTimeManager: PolicyTimeManager
	/**
	 * A plain field rather than LiveData; it lasts as long as the ViewModel and is only read
	 * through isBannerClicked.
	 */
	private var bannerClicked: Boolean = false

	@JvmField
	val onGoingState = MutableLiveData<Boolean>()
	/**
	 * Exposed through getLoadingFlagLiveData. Nothing in this class writes it after it starts at
	 * false.
	 */
	private val loadingFlag = MutableLiveData(false)
	private val checkedInState = MutableLiveData(false)
	val userLocation = MutableLiveData<Location>()
	/** Whether the location permission is granted; kept here so it outlives the view. */
	val permissionEnabled = MutableLiveData(false)
	/**
	 * loadData sets this to true, and sets it back to false on success, on error or on dispose.
	 */
	private val loadingState = MutableLiveData(false)

	/**
	 * The map is built once, on first access. It keeps the id and title from that moment, so a
	 * later loadData does not change it. Reading it before challengesDetail is set throws.
	 */
	@get:JvmName("lazyAnalyticsData")
	private val analyticsData: HashMap<String, String> by lazy {
		hashMapOf(
			"s.challengeId" to this.getJoinChallengeId(),
			"s.challengeName" to (this.getChallengeTitle() ?: "")
		)
	}

	/**
	 * Treats a missing result with error code 1320 as an empty benchmark rather than a failure.
	 * Any other missing result errors the Single. Only a successful outcome is cached.
	 */
	private fun fetchChallengeBenchmark(challengeId: String): Single<ChallengeBenchmarks> {
		return moveServiceManager.getChallengeBenchmark(challengeId)
			.map { resource ->
				if (resource.data == null) {
					val isStepsBenchmarkMissing =
						(resource.error
							?.errorMessage
							?.error?.data?.errorCode == 1320)
					if (isStepsBenchmarkMissing) {
						// This zeroed benchmark uses the challenge start date as its creation
						// date, so getLastUpdatedText and the ratios still have data to work with.
						ChallengeBenchmarks(
							data = ChallengeBenchmarks.Data(
								challengeId = challengeId,
								average = 0,
								max = 0,
								createdDate = getStartDate()
							)
						)
					} else {
						// Throwing inside map turns this into the Single's onError, which loadData
						// passes to its subscriber.
						throw Throwable("Unable to fetch challenge benchmarks: ${resource.error!!.message}")
					}
				} else {
					resource.data
				}
			}
			.doOnSuccess { benchmarks ->
				challengeBenchmarks = benchmarks
			}
	}

	/**
	 * A response that is not successful becomes an error. Otherwise the body is cast to
	 * ChallengesDetail.
	 */
	private fun fetchChallengeDetail(challengeId: String): Single<ChallengesDetail> {
		return moveServiceManager.fetchSelfSetChallenge(challengeId)
			.map { response ->
				if (!response.isSuccessful) {
					throw Throwable("Unable to fetch challenge detail: ${response.message()}")
				}
				response.body() as ChallengesDetail
			}
	}

	/**
	 * With no known user location this returns Float.MAX_VALUE, so isWithinRadius is false for any
	 * finite radius. Otherwise it returns the distance in meters from Location.distanceTo.
	 */
	private fun distanceToUserLocation(latitude: Double, longitude: Double): Float {
		return if (userLocation.value == null) {
			Float.MAX_VALUE
		} else {
			userLocation.value!!.distanceTo(Location("").also {
				it.latitude = latitude
				it.longitude = longitude
			})
		}
	}

	/**
	 * Falls back to 0 when the user has no participation or no step goal data.
	 */
	private fun getCurrentProgress(): Int {
		return challengesDetail.participation?.stepGoal?.data?.current ?: 0
	}

	private fun getEndDate(): Date? {
		return challengesDetail.challenge?.endDate?.let {
			policyTimeManager.convertDeviceDate(it)
		}
	}

	/**
	 * Combines the cached benchmarks with the current progress, the target and the start state.
	 * Every benchmark display method reads this, and it is rebuilt on each call.
	 */
	private fun getMarketChallengeBenchmarkData(): MarketChallengeBenchmarkData? {
		return challengeBenchmarks?.let { benchmarks ->
			MarketChallengeBenchmarkData(
				current = getCurrentProgress(),
				average = benchmarks.data?.average ?: 0,
				top = benchmarks.data?.max ?: 0,
				regionLastUpdateDate = benchmarks.data?.createdDate?.let {
					policyTimeManager.convertDeviceDate(it)
				},
				target = getTargetProgress(),
				isChallengeStarted = isChallengeStarted(),
				challengeStartDate = getStartDate()
			)
		}
	}

	private fun getPeriodDuration(): Int {
		return this.challengesDetail.challenge?.periodDuration ?: 0
	}

	private fun getStartDate(): Date? {
		return challengesDetail.challenge?.startDate?.let {
			policyTimeManager.convertDeviceDate(it)
		}
	}

	private fun getTargetProgress(): Int {
		return challengesDetail.challenge?.goal?.value ?: 0
	}

	private fun getTemplate(): String? {
		return challengesDetail.challenge?.template
	}

	private fun isOnGoingChallenge(): Boolean {
		return challengesDetail.participation != null
	}

	/**
	 * Returns a suspend lambda instead of calling the service. The challenge id and the location
	 * are read when the lambda runs, and a missing location is sent as 0.0, 0.0.
	 */
	fun checkInChallenge(): suspend (String) -> Resource<Any> {
		return { checkInId ->
			moveServiceManager.checkInChallenge(
				this.getJoinChallengeId(),
				checkInId,
				this.userLocation.value?.latitude ?: 0.0,
				this.userLocation.value?.longitude ?: 0.0
			)
		}
	}

	/**
	 * A null date gives an empty string. The pattern is built for appData.language, so month and
	 * day names follow the app language.
	 */
	fun formatDate(formatStr: String, date: Date?): String {
		return if (date != null) {
			CommonUtils
				.createDateFormat(formatStr, appData.language)
				.format(date)
		} else {
			""
		}
	}

	fun formatEndDate(formatterStr: String): String {
		return formatDate(formatterStr, getEndDate())
	}

	/**
	 * getParticipationEndDate returns the raw date, so the policy-time conversion is done here.
	 * The start-date counterpart converts inside its own getter instead.
	 */
	fun formatParticipationEndDate(formatterStr: String): String {
		return formatDate(formatterStr, getParticipationEndDate()?.let { policyTimeManager.convertDeviceDate(it) })
	}

	fun formatParticipationStartDate(formatterStr: String): String {
		return formatDate(formatterStr, getParticipationStartDate())
	}

	fun formatStartDate(formatterStr: String): String {
		return formatDate(formatterStr, getStartDate())
	}

	fun getCheckedInLiveData(): MutableLiveData<Boolean> {
		return checkedInState
	}

	fun getLoadingFlagLiveData(): MutableLiveData<Boolean> {
		return loadingFlag
	}

	fun getLoadingState(): MutableLiveData<Boolean> {
		return loadingState
	}

	/**
	 * The check is strictly less than. For example, a distance of 50 m with a radius of 50 m
	 * returns false.
	 */
	fun isWithinRadius(latitude: Double, longitude: Double, radius: Float): Boolean {
		return distanceToUserLocation(latitude, longitude) < radius
	}

	/**
	 * loadingState is set with setValue before subscription, so this must be called on the main
	 * thread. The detail fetch runs on io, and results and loading updates arrive on the main
	 * thread.
	 */
	fun loadData(): Single<Boolean> {
		loadingState.value = true

		return this.fetchChallengeDetail(this.getJoinChallengeId())
			.flatMap {
				// The fetched detail replaces whatever setChallengeDetail loaded.
				this.challengesDetail = it
				// postValue is needed because this flatMap runs on the io scheduler.
				this.onGoingState.postValue(this.isOnGoingChallenge())

				// Benchmarks are fetched only for joined challenges whose targeted flag is
				// explicitly false. A null flag skips the fetch.
				if (this.isOnGoingChallenge() && it.challenge?.targeted == false) {
					this.fetchChallengeBenchmark(this.getJoinChallengeId())
				} else {
					Single.just(true)
				}
			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnEvent { _,_ ->
				getLoadingState().value = false
			}
			// A reload disposed with its screen ends the loading state too.
			.doOnDispose {
				// The main-thread observeOn above keeps these setValue calls on the main thread.
				getLoadingState().value = false
			}
			.map {
				// Both branches emit different types, so the result is mapped to a plain true.
				// Benchmarks reach the UI only through the cached field.
				true
			}
	}

	fun refreshChallenges(){
		challengeManager.observeChallengeLanding(forceUpdate = true)
	}

	fun fetchChallengeStatus(): Single<*> {
		return moveServiceManager.switchToMarketChallenge(getJoinChallengeId())
	}

	fun getAnalyticsData(): HashMap<String, String> {
		return analyticsData
	}

	/**
	 * Only the template "active-calories" picks the calorie variant. Every other value, including
	 * null, falls through to the steps variant, as in the label and unit methods below.
	 */
	fun getBenchmarkIcon(): Int {
		return if (getTemplate() == "active-calories") {
			R.drawable.ic_calories_active
		} else {
			R.drawable.ic_active_2
		}
	}

	fun getChallengeImageUrl(): String? {
		return challengeManager.resolveImageUrl(challengesDetail.challenge?.background)
	}

	fun getChallengeProgressLabel(): String {
		return if (getTemplate() == "active-calories") {
			translateOrEmpty(LocalizationKey.CaloriesChallengeInProgressActiveCaloriesLabel, "Active Calorie")
		} else {
			translateOrEmpty(LocalizationKey.MarketChallengeInProgressStepsLabel, "Steps")
		}
	}

	fun getChallengeRequiredLabel(): String {
		return if (getTemplate() == "active-calories") {
			translateOrEmpty(LocalizationKey.ChallengeDetailRequireCalories, "Challenge Active Calorie")
		} else {
			translateOrEmpty(LocalizationKey.ChallengeDetailRequireSteps, "Required Steps")
		}
	}

	fun getChallengeTitle(): String? {
		return challengeManager.findTranslationContent(challengesDetail.translation).title
	}

	fun getCheckInInformation(): List<UserGoal.Data.CheckInInformation> {
		return challengesDetail.participation?.locationGoal?.data?.checkpoints ?: emptyList()
	}

	/**
	 * When the number of check-ins equals the required count, only visited checkpoints are shown.
	 * For example, with 2 required and check-ins at A and C out of A, B and C, it returns A and C;
	 * with only A checked in, it returns all three.
	 */
	fun getCheckPoints(): List<ChallengesDetail.Challenge.Goal.LocationValue.CheckPoint> {
		val checkPoints = challengesDetail.challenge?.locationGoal?.locationValue?.checkpoints ?: emptyList()

		return if (getRequiredCheckInCount() == getCheckInInformation().size) {
			checkPoints.filter { point ->
				this.getCheckInInformation().any { it.locationId == point.id }
			}
		} else {
			checkPoints
		}
	}

	fun getCurrentProgressDisplayText(): String {
		return numberFormatter.formatNumber(getCurrentProgress())
	}

	fun getCurrentReward(): RewardItem? {
		return challengeManager.buildRewardItems(challengesDetail).firstOrNull()
	}

	/**
	 * When the challenge has not started or has no end date, this returns the not-started label.
	 * Otherwise challengeManager formats the time left until the converted end date, using the day
	 * or hour keys.
	 */
	fun getDateRemaining(): String {
		val now = policyTimeManager.convertDeviceDate(Calendar.getInstance().time)

		val result = if (isChallengeStarted()) {
			challengesDetail.challenge?.endDate?.let {
				challengeManager.formatTimeRemaining(
					endDate = policyTimeManager.convertDeviceDate(it),
					currentTime = now,
					endsChallengeInDaysKey = LocalizationKey.MarketChallengeEndsInDays,
					endsChallengeInDayKey = LocalizationKey.MarketChallengeEndsInDay,
					endsChallengeInHoursKey = LocalizationKey.MarketChallengeEndsInHours,
					endsChallengeInHourKey = LocalizationKey.MarketChallengeEndsInHour
				)
			} ?: translateOrEmpty(LocalizationKey.MarketChallengeNotStartedLabel)

		} else {
			translateOrEmpty(LocalizationKey.MarketChallengeNotStartedLabel)
		}

		return result
	}

	fun getDescription(): String? {
		return challengeManager.findTranslationContent(challengesDetail.translation).description
	}

	/**
	 * A duration of 1 uses the one-day text with "1". Every other value, including the default 0,
	 * fills the plural days text with the number itself.
	 */
	fun getJoinBeforeDayLeft(): String {
		return when {
			getPeriodDuration() == 1 -> {
				String.format(
					translateOrEmpty(
						LocalizationKey.MoveAgeChallengeDetailOneDay,
						"1 day"
					),
					"1"
				)
			}
			getPeriodDuration() > 1 -> {
				String.format(
					translateOrEmpty(
						LocalizationKey.MoveAgeChallengeDetailDays,
						"%s days"
					),
					getPeriodDuration()
				)
			}
			else -> {
				String.format(
					translateOrEmpty(
						LocalizationKey.MoveAgeChallengeDetailDays,
						"%s days"
					),
					getPeriodDuration()
				)
			}
		}
	}

	/**
	 * Returns an empty string when the challenge part is missing. checkInChallenge, loadData and
	 * the analytics map all pass this value on.
	 */
	fun getJoinChallengeId(): String {
		return challengesDetail.challenge?.id ?: ""
	}

	/**
	 * Unlike getParticipationStartDate, this returns the date without policy-time conversion.
	 */
	fun getParticipationEndDate(): Date? {
		return challengesDetail.participation?.endDate
	}

	fun getParticipationStartDate(): Date? {
		return challengesDetail.participation?.startDate?.let {
			policyTimeManager.convertDeviceDate(it)
		}
	}

	fun getPolicyTimeZone(): Calendar {
		return policyTimeManager.getPolicyTime()
	}

	/**
	 * The percentage comes from the participation data as-is; it is not computed from current and
	 * target.
	 */
	fun getProgressInPercentage(): Int {
		return challengesDetail.participation?.stepGoal?.data?.percentage ?: 0
	}

	fun getRequiredCheckInCount(): Int {

		return challengesDetail.challenge?.locationGoal?.locationValue?.checkpointRequire ?: 0
	}

	fun getRewardId(): String {
		return getCurrentReward()?.id ?: ""
	}

	fun getStepGoalCompleted(): Boolean {
		return challengesDetail.participation?.stepGoal?.data?.completed ?: false
	}

	fun getTargetProgressDisplayText(): String {
		return numberFormatter.formatNumber(getTargetProgress())
	}

	fun getTncLink(): String {
		return challengeManager.findTranslationContent(challengesDetail.translation).termsAndConditions ?: ""
	}

	fun getTrackerIdentifier(): String? {
		return appCache.healthTracker?.identifier
	}

	fun getUnit(): String {
		return if(getTemplate() == "active-calories"){
			translateOrEmpty(LocalizationKey.CaloriesChallengeUnit, "kcal")
		} else {
			""
		}
	}

	fun isBannerClicked(): Boolean {
		return bannerClicked
	}

	fun isBenchMarkDataReady(): Boolean {
		return getMarketChallengeBenchmarkData() != null
	}

	/**
	 * The start date must be strictly before now in policy time. A missing start date counts as
	 * not started.
	 */
	fun isChallengeStarted(): Boolean {
		val now = policyTimeManager.convertDeviceDate(Calendar.getInstance().time)

		return getStartDate()?.before(now) ?: false
	}

	fun isEmailVerified(): Boolean {
		return appCache.newUserModel?.isEmailVerified ?: false
	}

	/**
	 * A challenge counts as a location challenge only when it requires at least one checkpoint.
	 */
	fun isLocationChallenge(): Boolean {
		return getRequiredCheckInCount() > 0
	}

	fun isMoveAgeChallenge(): Boolean {
		return challengesDetail.challenge?.rule == "move-age"
	}

	fun acceptChallenge(): Single<Resource<Any>> {
		return moveServiceManager.acceptChallenge(challengesDetail.challenge?.id ?: "")
	}

	fun setBannerClicked(clicked: Boolean) {
		this.bannerClicked = clicked
	}

	/**
	 * If nothing is found, this uses an empty detail, so the getters fall back to their defaults.
	 * onGoingState uses setValue here, so this must run on the main thread.
	 */
	fun setChallengeDetail(challengeId: String) {
		this.challengesDetail = this.getChallengeDetail.loadChallengeDetail(challengeId)
			?: ChallengesDetail(null, emptyMap(), null)

		this.onGoingState.value = this.isOnGoingChallenge()

		if(!isOnGoingChallenge()){
			analyticsManager.trackUpcomingChallenge(this.challengeManager.getTranslationContent(this.challengesDetail.translation).title ?: "", getJoinChallengeId())
		}else {
			analyticsManager.trackActiveChallenge(this.challengeManager.getTranslationContent(this.challengesDetail.translation).title ?: "", getJoinChallengeId())
		}
	}

	/*
		benchmarks related methods
	 */

	fun getBenchmarkAverageRatio(): Float {

		// Elvis binds tighter than >, so a missing or zero target returns 0 without dividing. For
		// example, an average of 6000 against a target of 10000 gives 0.6.
		return if (getMarketChallengeBenchmarkData()?.target ?: 0 > 0) {
			getMarketChallengeBenchmarkData()?.let { it.average.toFloat() / it.target } ?: 0f
		} else {
			0f
		}
	}

	fun getAverageDisplayText(): String {
		// The localized template picked below must contain one %s for this formatted number. A
		// missing key gives an empty template and so an empty result.
		val valueText = numberFormatter.formatNumber(getMarketChallengeBenchmarkData()?.average)

		return if(getTemplate() == "active-calories"){
			val averageCaloriesLocalizationKey = getMarketChallengeBenchmarkData()?.averageCaloriesLocalization
			val averageCaloriesDisplayLocalizationMessage = averageCaloriesLocalizationKey?.let { translateOrEmpty(it) } ?: ""

			String.format(
				averageCaloriesDisplayLocalizationMessage,
				valueText
			)
		}else{
			val averageDisplayLocalizationKey = getMarketChallengeBenchmarkData()?.averageDisplayLocalizationKey
			val averageDisplayLocalizationMessage = averageDisplayLocalizationKey?.let { translateOrEmpty(it) } ?: ""

			String.format(
				averageDisplayLocalizationMessage,
				valueText
			)
		}
	}

	/**
	 * Stays empty unless benchmarks exist and their creation date passes isCreateDateValid. The
	 * non-null assertion relies on that check.
	 */
	fun getLastUpdatedText(): String {
		var updatedText = ""

		getMarketChallengeBenchmarkData()?.let { benchmarkData ->
			if (benchmarkData.isCreateDateValid()) {
				updatedText = String.format(
					translateOrEmpty(LocalizationKey.MarketChallengeBenchmarkLastUpdate),
					dateFormatter.formatLastUpdate(benchmarkData.regionLastUpdateDate!!)
				)
			}
		}

		return updatedText
	}

	/**
	 * The ratio is not capped here. A top of 15000 against a target of 10000 gives 1.5.
	 */
	fun getTopRatio(): Float {
		return if (getMarketChallengeBenchmarkData()?.target ?: 0 > 0) {
			getMarketChallengeBenchmarkData()?.let {
				it.top.toFloat() / it.target
			} ?: 0f
		} else {
			0f
		}
	}

	fun getTopDisplayText(): String {
		val valueText = numberFormatter.formatNumber(getMarketChallengeBenchmarkData()?.top)

		return if(getTemplate() == "active-calories"){
			val caloriesBenchmarkTopLocalizationKey = getMarketChallengeBenchmarkData()?.caloriesBenchmarkTopLocalization
			val caloriesBenchmarkTopDisplayLocalizationMessage = caloriesBenchmarkTopLocalizationKey?.let { translateOrEmpty(it) } ?: ""

			String.format(
				caloriesBenchmarkTopDisplayLocalizationMessage,
				valueText
			)
		} else {
			val topDisplayLocalizationKey = getMarketChallengeBenchmarkData()?.topDisplayLocalizationKey
			val topDisplayLocalizationMessage = topDisplayLocalizationKey?.let { translateOrEmpty(it) } ?: ""

			String.format(
				topDisplayLocalizationMessage,
				valueText
			)
		}
	}

	/**
	 * Uses the same target guard as the other ratios, but divides cappedYourIndex rather than the
	 * raw current progress.
	 */
	fun getCappedYourIndexRatio(): Float {
		return if (getMarketChallengeBenchmarkData()?.target ?: 0 > 0) {
			getMarketChallengeBenchmarkData()?.let {
				it.cappedYourIndex.toFloat() / it.target
			} ?: 0f
		} else {
			0f
		}
	}

	/**
	 * The number comes from cappedYourIndex, so the text matches the ratio bar above.
	 */
	fun getYourIndexText(): String {
		val valueText =
			numberFormatter.formatNumber(getMarketChallengeBenchmarkData()?.cappedYourIndex)

		return if(getTemplate() == "active-calories"){
			 String.format(translateOrEmpty(LocalizationKey.CaloriesChallengeBenchmarkYou), valueText)
		} else {
			String.format(translateOrEmpty(LocalizationKey.MarketChallengeBenchmarkYou), valueText)
		}
	}
}
