/*
 * Works out which health trackers the app can offer and which one is active, from the cached
 * tracker record and configuration flags, and reads step, calorie, sleep and weight data from the
 * on-device trackers (Google Fit and Samsung Health) into a cached upload request. The read path
 * runs from checkAnyUpdateHealthData through checkUpdateHealthData, which connects or signs in, to
 * readSdkData, which asks the tracker for data from getHealthDataSyncTime until now. The data
 * callback then goes through handleRequestData and buildUploadRequest into cache.setHealthData.
 * Every failure on that path ends in resetSyncState, which marks the cached tracker inactive,
 * clears health data, sets the cancelled-connect flag, disconnects local trackers and marks the
 * sync completed. The cache holds nearly all shared state; the only mutable field here is the
 * loginInProgress guard.
 */
package com.teldelor.newmove.tool.tracker

import android.content.Context
import android.text.TextUtils
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move.tracker.Callback
import com.teldelor.move.tracker.Tracker
import com.teldelor.move.tracker.TrackerFactory
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.external.api.facade.model.UploadHealthDataRequest
import com.teldelor.newmove.fragment.model.FitDevice
import com.teldelor.newmove.fragment.model.LatestHealthInfo
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.tool.analytics.NewRelicLogManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import timber.log.Timber

@Singleton
open class TrackerManager(
    private val context: Context,
    private val moveServiceManager: MoveServiceManager,
    private val cache: AppCache,
    private val configRepository: ConfigRepository,
    private val localizationManager: LocalizationManager,
    private val adminManager: AdminManager,
    private val policyTimeManager: PolicyTimeManager,
    private val syncingProcessManager: SyncingProcessManager
) {
	/**
	 * Set true just before the Samsung checkConnection call and cleared in both branches of
	 * loginCallback, so repeated checks while a login is pending do not start a second login.
	 */
	private var loginInProgress = false

	private val beautifyStringLazy: Lazy<BeautifyStringManager> = lazy { BeautifyStringManager(policyTimeManager) }

	private val beautifyString: BeautifyStringManager get() = beautifyStringLazy.value

	/**
	 * Number of extra days read before the computed start in getHealthDataSyncTime; falls back to
	 * 15 when the master configuration or any link in the chain is null.
	 */
	private val dayToBackwardSupportForUploadingHealthData: Int
		get() = configRepository.masterConfiguration?.content?.settings?.dayToBackwardSupportForUploadingHealthData ?: 15

	/**
	 * Returns the cached tracker whenever its device name is one of the five supported ones;
	 * unlike activeHealthTracker, its status is not checked, so an inactive supported tracker
	 * still qualifies here.
	 */
	private val localHealthTracker: HealthTracker?
		get() {
			val healthTracker = cache.healthTracker
			if (healthTracker?.data != null && healthTracker.data?.deviceName?.let(::isSupportedDevice) == true) return healthTracker
			return null
		}

	private val newRelicLazy: Lazy<NewRelicLogManager> = lazy { NewRelicLogManager(cache, beautifyString) }

	private val newRelic: NewRelicLogManager get() = newRelicLazy.value

	/**
	 * The tracker stored on the user's overall record, used only when it has a non-empty
	 * identifier.
	 */
	private val remoteHealthTracker: HealthTracker?
		get() {
			if (cache.appsUserOverall?.tracker != null && !TextUtils.isEmpty(cache.appsUserOverall?.tracker?.identifier)) return cache.appsUserOverall?.tracker
			return null
		}

	/**
	 * A new callback object is built on each access; both outcomes clear loginInProgress before
	 * acting, and a failure resets the whole tracker state while a success reads data from the
	 * active tracker.
	 */
	private val loginCallback: Callback.LoginCallback
		get() = object : Callback.LoginCallback {
			override fun onError(errorMessage: String) {
				loginInProgress = false
				Timber.d("==>onLoginFailed")
				resetSyncState()
			}

			override fun onSuccess() {
				loginInProgress = false
				Timber.d("==>onLoginSuccess")
				readActiveTrackerData()
			}
		}

	private val requestDataCallback: Callback.RequestDataCallback = Callback.RequestDataCallback { handleRequestData(it as List<LatestHealthInfo>?) }

	/**
	 * Builds one HealthData entry per input item that has a date; items with a null date are
	 * dropped, so three items with one dateless give a list of two. Dates are formatted as
	 * yyyy-MM-dd in the default time zone.
	 */
	private fun buildUploadRequest(userId: String, latestHealthInfos: List<LatestHealthInfo>, healthTracker: HealthTracker): UploadHealthDataRequest {
		val healthDataList = latestHealthInfos.toList()

		val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

		val uploadHealthDataRequest = UploadHealthDataRequest()
		val healthDataListPost = ArrayList<UploadHealthDataRequest.HealthData>()
		for (healthInfo in healthDataList) {

			// Positional destructuring relies on the component order of LatestHealthInfo: date,
			// steps, calories, a skipped fourth value, weight, then sleep.
			val (date, steps, calories, _, weight, sleep) = healthInfo
			if (date == null) continue

			val healthData = UploadHealthDataRequest.HealthData()
			healthData.userId = userId
			healthData.duration = "day"
			healthData.summaryType = "sum"
			healthData.date = simpleDateFormat.format(date)
			healthData.steps = steps
			healthData.caloriesBurnt = calories

			val dataHealth = UploadHealthDataRequest.HealthData.Data()
			dataHealth.deviceId = healthTracker.identifier
			// An empty device type is sent when the tracker has no data record.
			dataHealth.deviceType = if (healthTracker.data != null) healthTracker.data!!.deviceName else ""
			if (healthTracker.data != null) {
				// if the source is from google fit or samsung health, we dont use sleep, weight which
				// obtained from those APP, just use steps to calculate
				if (GOOGLEFIT.equals(healthTracker.data?.deviceName, ignoreCase = true) || SAMSUNG_HEALTH.equals(healthTracker.data?.deviceName, ignoreCase = true)) {
					healthData.sleep = 0
					healthData.weight = 0f
					dataHealth.steps = steps
				} else {
					healthData.sleep = sleep
					healthData.weight = weight
				}
			} else {
				healthData.sleep = sleep
				healthData.weight = weight
			}
			healthData.data = dataHealth

			healthDataListPost.add(healthData)
		}

		uploadHealthDataRequest.healthDataList = healthDataListPost
		return uploadHealthDataRequest
	}

	/**
	 * Resets only the tracker instances the factory returns that report themselves connected; a
	 * null instance is skipped.
	 */
	fun disconnectTrackers() {
		val samsungHealthTracker = TrackerFactory.getSamsungHealthTracker()
		val googleFitTracker = TrackerFactory.getGoogleFitTracker()

		samsungHealthTracker?.run {
			if (isConnected) reset()
		}

		googleFitTracker?.run {
			if (isConnected) reset()
		}
	}

	/**
	 * With a supported cached tracker and a non-empty list, the built request replaces the cached
	 * health data. A null or empty list, or no supported tracker, stores an empty request instead.
	 * A null user id stores nothing. newUserModel must be non-null here, and the sync is logged in
	 * every case.
	 */
	private fun handleRequestData(latestHealthInfoList: List<LatestHealthInfo>?) {
		Timber.d("--> tracker sdk onRequestDataCallback size: %s", latestHealthInfoList?.size ?: "null")
		val localTracker = localHealthTracker
		if (localTracker != null && latestHealthInfoList != null && latestHealthInfoList.isNotEmpty()) {
			val userId = cache.newUserModel!!.id
			if (userId != null) {
				val uploadHealthDataRequest = createUploadRequest(userId, latestHealthInfoList, localTracker)
				if (uploadHealthDataRequest?.healthDataList != null) {
					Timber.d("--> done reading on health data: %d days", uploadHealthDataRequest.healthDataList!!.size)
					cache.setHealthData(uploadHealthDataRequest)
				}
			} else {
				Timber.w("userId is null")
			}
		}
		else {
			cache.setHealthData(UploadHealthDataRequest())
		}

		newRelic.logTrackerSync(latestHealthInfoList, activeTrackerType)
	}

	/**
	 * Returns local midnight of the given day in the default time zone.
	 */
	private fun startOfDay(target: Date): Date {
		val calendar = Calendar.getInstance()
		calendar.time = target
		calendar[Calendar.MINUTE] = 0
		calendar[Calendar.SECOND] = 0
		calendar[Calendar.MILLISECOND] = 0
		calendar[Calendar.HOUR_OF_DAY] = 0
		return calendar.time
	}


	/**
	 * Fitbit is always treated as valid, while Samsung Health and Google Fit need their connection
	 * checks; any other key, including null, gives false. The default key is read from the active
	 * tracker at each call.
	 */
	fun isLocalTrackerValid(key: String? = activeTrackerType): Boolean {
		Timber.d("validLocalTracker")
		if (FITBIT.equals(key, ignoreCase = true)) return true
		else if (SAMSUNG_HEALTH.equals(key, ignoreCase = true)) return isSamsungHealthConnected
		else if (GOOGLEFIT.equals(key, ignoreCase = true)) return isGoogleFitConnected
		return false
	}

	/**
	 * True only when the active tracker is Google Fit and its identifier equals the cached tracker
	 * identifier, ignoring case; an empty or missing cached identifier gives false.
	 */
	private val isGoogleFitConnected: Boolean
		get() {
			val currentTrackerInfo = activeHealthTracker
			val identifier = if (cache.healthTracker != null && cache.healthTracker?.identifier != null) cache.healthTracker?.identifier else ""
			if (currentTrackerInfo?.data != null && !TextUtils.isEmpty(identifier) &&
				GOOGLEFIT.equals(currentTrackerInfo.data!!.deviceName, ignoreCase = true)) {
				return identifier!!.equals(currentTrackerInfo.identifier!!, ignoreCase = true)
			}
			return false
		}

	/**
	 * Needs a non-empty connectedSamsungId that appears as a case-sensitive substring of the
	 * active Samsung tracker's identifier, so identifier "abc-123" with id "123" passes.
	 */
	private val isSamsungHealthConnected: Boolean
		get() {
			val connectedSamsungId = cache.connectedSamsungId
			val currentTrackerInfo = activeHealthTracker
			return currentTrackerInfo != null && currentTrackerInfo.data != null && !TextUtils.isEmpty(connectedSamsungId) &&
				SAMSUNG_HEALTH.equals(currentTrackerInfo.data?.deviceName, ignoreCase = true) && !TextUtils.isEmpty(currentTrackerInfo.identifier) &&
				currentTrackerInfo.identifier?.contains(connectedSamsungId!!) == true
		}

	/**
	 * Google Health is matched case-sensitively, and the others ignore case; null gives false.
	 */
	fun isSupportedDevice(type: String?): Boolean {
		return GOOGLEFIT.equals(type, ignoreCase = true) || SAMSUNG_HEALTH.equals(type, ignoreCase = true) ||
			FITBIT.equals(type, ignoreCase = true) || GOOGLE_HEALTH == type || GARMIN.equals(type, ignoreCase = true)
	}

	/**
	 * Check that the given tracker matches the remote tracker by device name and identifier
	 *
	 * @param healthTracker tracker to validate
	 * @return True if tracker is valid, otherwise false
	 */
	fun isConnectingTrackerValid(healthTracker: HealthTracker?): Boolean {
		// True only when both trackers exist, the remote one has an identifier and device name,
		// and both values match the given tracker's ignoring case.
		Timber.d("validConnectingTracker")
		val remoteHealthTracker = remoteHealthTracker
		return !(
			healthTracker == null || remoteHealthTracker == null ||
				TextUtils.isEmpty(remoteHealthTracker.identifier)
				|| remoteHealthTracker.data == null || TextUtils.isEmpty(
				remoteHealthTracker.data?.deviceName
			) ||
				!remoteHealthTracker.data!!.deviceName!!.equals(healthTracker.data!!.deviceName!!, ignoreCase = true) ||
				!remoteHealthTracker.identifier!!.equals(healthTracker.identifier!!, ignoreCase = true)
			)
	}

	/**
	 * Each isXActive helper checks that the cached tracker has that device name and the status
	 * "active" in any case.
	 */
	private fun isFitbitActive(): Boolean {
		val healthTracker = cache.healthTracker
		return FITBIT.equals(healthTracker?.data?.deviceName, ignoreCase = true) && "active".equals(healthTracker?.status, ignoreCase = true)
	}

	private fun isGoogleHealthActive(): Boolean {
		val healthTracker = cache.healthTracker
		return GOOGLE_HEALTH == (
			healthTracker?.data?.deviceName) && "active".equals(
			healthTracker?.status,
			ignoreCase = true
		)
	}

	private fun isSamsungHealthActive(): Boolean {
		val healthTracker = cache.healthTracker
		return SAMSUNG_HEALTH.equals(healthTracker?.data?.deviceName, ignoreCase = true) && "active".equals(
			healthTracker?.status,
			ignoreCase = true
		)
	}

	private fun isGoogleFitActive(): Boolean {
		val healthTracker = cache.healthTracker
		return GOOGLEFIT.equals(healthTracker?.data?.deviceName, ignoreCase = true) && "active".equals(
			healthTracker?.status,
			ignoreCase = true
		)
	}

	private fun isGarminActive(): Boolean {
		val healthTracker = cache.healthTracker
		return GARMIN.equals(healthTracker?.data?.deviceName, ignoreCase = true) && "active".equals(
			healthTracker?.status,
			ignoreCase = true
		)
	}

	/**
	 * Because && binds tighter than ||, Fitbit is offered when its flag is on and Google Health's
	 * is not, or when Fitbit is already active. With both flags on and no active tracker, only
	 * Google Health is offered.
	 */
	private fun isFitbitEnabled() =
		configRepository.configuration?.content?.isFitbitTrackerEnabled == true && configRepository.configuration?.content?.isGoogleHealthEnabled != true || isFitbitActive()

	/**
	 * Google Health is offered when its flag is on and Fitbit is not active, or when Google Health
	 * itself is active.
	 */
	private fun isGoogleHealthEnabled() =
		configRepository.configuration?.content?.isGoogleHealthEnabled == true && !isFitbitActive() || isGoogleHealthActive()

	/**
	 * These three are offered when their flag is on or when they are the active tracker, so an
	 * active tracker stays listed after its flag is turned off.
	 */
	private fun isSamsungHealthEnabled() =
		configRepository.configuration?.content?.isSamsungHealthTrackerEnabled == true || isSamsungHealthActive()

	private fun isGoogleFitEnabled() =
		configRepository.configuration?.content?.isGoogleFitTrackerEnabled == true || isGoogleFitActive()

	private fun isGarminEnabled() =
		configRepository.configuration?.content?.isGarminTrackerEnabled == true || isGarminActive()

	/**
	 * Counts whole 24-hour periods from the target (or from now when it is null, giving 0) to the
	 * current moment, truncated toward zero. A target 36 hours ago gives 1, and a future target
	 * gives 0 or less.
	 */
	private fun daysSince(target: Date?): Int {
		val ref = Calendar.getInstance()
		val nowMs = ref.timeInMillis
		ref[Calendar.MINUTE] = 0
		ref[Calendar.SECOND] = 0
		ref[Calendar.MILLISECOND] = 0
		ref[Calendar.HOUR_OF_DAY] = 0
		ref.time = target ?: Date()
		val refMs = ref.timeInMillis
		return TimeUnit.MILLISECONDS.toDays(nowMs - refMs).toInt()
	}

	/**
	 * CONNECTION_TIMEOUT is in seconds, so the default 30 becomes a 30000 ms blocking connect.
	 */
	protected fun runBlockingConnect(mTracker: Tracker, blockingCallBack: Callback.BlockingCallBack) {
		mTracker.connectBlocking((CONNECTION_TIMEOUT * 1000).toLong(), blockingCallBack)
	}

	/**
	 * Rebuilt on every access. Insertion order is Google Fit, Samsung Health, Fitbit, Google
	 * Health, Garmin, and this order carries through to fitDevices and listAvailableDevice. Local
	 * devices are read on the phone, and the rest are marked Remote.
	 */
	val trackerDevicesMap: Map<String, FitDevice>
		get() {
			val availableFitDevices = LinkedHashMap<String, FitDevice>()
			if (isGoogleFitEnabled()) {
				val key = GOOGLEFIT

				availableFitDevices[key] = FitDevice(
					key,
					Tracker.TrackerDisplay.GoogleFit.displayName(),
					Tracker.TrackerType.Local.type(),
					null,
					R.drawable.tracker_googlefit, null
				)
			}
			if (isSamsungHealthEnabled()) {
				val key = SAMSUNG_HEALTH
				availableFitDevices[key] = FitDevice(
					key,
					Tracker.TrackerDisplay.SamsungHealth.displayName(),
					Tracker.TrackerType.Local.type(),
					null,
					R.drawable.tracker_samsunghealth, null
				)
			}
			if (isFitbitEnabled()) {
				val key = FITBIT
				availableFitDevices[key] = FitDevice(
					key,
					Tracker.TrackerDisplay.Fitbit.displayName(),
					Tracker.TrackerType.Remote.type(),
					null,
					R.drawable.tracker_fitbit, null
				)
			}
			if (isGoogleHealthEnabled()) {
				val key = GOOGLE_HEALTH
				availableFitDevices[key] = FitDevice(
					key,
					googleHealthTrackerName,
					Tracker.TrackerType.Remote.type(),
					null,
					R.drawable.google_health, null
				)
			}

			if (isGarminEnabled()) {
				val key = GARMIN
				availableFitDevices[key] = FitDevice(
					key,
					Tracker.TrackerDisplay.Garmin.displayName(),
					Tracker.TrackerType.Remote.type(),
					null,
					R.drawable.tracker_garmin, null
				)
			}

			return availableFitDevices
		}
	val fitDevices: Array<FitDevice>
		get() {
			val devicesMap = trackerDevicesMap
			return if (devicesMap.isNotEmpty()) devicesMap.values.toTypedArray() else emptyArray()
		}
	val activeHealthTracker: HealthTracker?
		get() {
			val healthTracker = cache.healthTracker
			// Only a supported device with status "active" (any case) counts. A supported tracker
			// with a null status gives null.
			return if (healthTracker?.data != null && healthTracker.data?.deviceName?.let { deviceName -> isSupportedDevice(deviceName) } == true && "active".equals(healthTracker.status, ignoreCase = true)) healthTracker else null
		}
	val activeTrackerType: String?
		get() {
			val currentHealthTracker = activeHealthTracker
			return currentHealthTracker?.data?.deviceName
		}
	/**
	 * The lookup uses the exact key string, so it returns null when the active device name differs
	 * in case from the constant or that device is not currently offered.
	 */
	val currentFitDevice: FitDevice?
		get() {
			val currentHealthTracker = activeHealthTracker
			return if (currentHealthTracker != null && currentHealthTracker.data != null) {
				val devicesMap = trackerDevicesMap
				devicesMap[currentHealthTracker.data?.deviceName]
			} else null
		}
	val googleHealthTrackerName: String
		get() = localizationManager.getLocalized(LocalizationKey.GoogleHealthTrackerName)
	/**
	 * Drops the active device by case-insensitive name; with Google Fit active and [Google Fit,
	 * Samsung Health, Fitbit] offered, the result is [Samsung Health, Fitbit]. Every device name
	 * must be non-null.
	 */
	val listAvailableDevice: Array<FitDevice>
		get() {
			var availableDevices = fitDevices
			if (!TextUtils.isEmpty(activeTrackerType)) {
				val copyDevice = ArrayList<FitDevice>()
				for (device in availableDevices) {
					if (device.name!!.equals(activeTrackerType, ignoreCase = true)) continue
					copyDevice.add(device)
				}
				availableDevices = copyDevice.toTypedArray()
			}
			return availableDevices
		}

	val googleFitTracker: Tracker
		get() = TrackerFactory.getOrCreateTracker(
			context,
			cache,
			GOOGLEFIT,
			configRepository.masterConfiguration,
			localizationManager,
			adminManager, policyTimeManager
		)

	val samSungTracker: Tracker
		get() = TrackerFactory.getOrCreateTracker(
			context,
			cache,
			SAMSUNG_HEALTH,
			configRepository.masterConfiguration,
			localizationManager,
			adminManager, policyTimeManager
		)

	/**
	 * readSdkData clears the cancelled flag and clearTrackerState sets it, which turns automatic
	 * sign-in on or off in checkUpdateHealthData.
	 */
	val isAutoConnectTracker: Boolean
		get() = !cache.isCancelledConnectTracker

	fun isConnectedDevice(): Boolean {
		val healthTracker = activeHealthTracker
		return healthTracker != null
	}

	/**
	 * To check active tracker is local tracker or not
	 *
	 * @return True if local tracker, otherwise false
	 */
	val isLocalTracker: Boolean
		get() {
			val deviceType = activeTrackerType
			return SAMSUNG_HEALTH.equals(deviceType, ignoreCase = true) || GOOGLEFIT.equals(
				deviceType,
				ignoreCase = true
			)
		}

	fun updateCancelledConnectTracker(value: Boolean?) {
		cache.setCancelledConnectTracker(value)
	}

	/**
	 * Does nothing when the active tracker is Fitbit, Google Health, Garmin or absent.
	 */
	fun checkAnyUpdateHealthData() {
		val deviceType = activeTrackerType

		Timber.d("--> checking any update health data")
		if (SAMSUNG_HEALTH.equals(deviceType, ignoreCase = true) || GOOGLEFIT.equals(
				deviceType,
				ignoreCase = true
			)
		) {
			val mTracker = createTracker(deviceType)
			if (mTracker != null) checkUpdateHealthData(mTracker)
			else Timber.w("No tracker found for key %s", deviceType)
		}
	}

	/**
	 * Check tracker status to read health data
	 *
	 * @param mTracker tracker instance
	 */
	private fun checkUpdateHealthData(mTracker: Tracker) {
		Timber.d("--> checkUpdateHealthData")
		// Read before any connect attempt, so the callback acts on the flag as it was before
		// updateCancelledConnectTracker changes it.
		val autoConnect = isAutoConnectTracker
		// Google Fit: a connected tracker is read at once. An unconnected one with a cached
		// identifier gets a blocking connect first. Without an identifier, sign-in starts
		// directly.
		if (GOOGLEFIT.equals(mTracker.deviceName, ignoreCase = true)) {
			if (!mTracker.isConnected) {
				val identifier = cache.healthTracker?.identifier
				if (identifier != null && !TextUtils.isEmpty(identifier)) {

					runBlockingConnect(mTracker, object : Callback.BlockingCallBack {
						override fun onSuccess() {
							Timber.d("onFinishBlocking")
							when {
								// After the connect finishes: a connected, valid tracker is read;
								// if it is connected but not valid, sign-in starts only when
								// auto-connect was allowed; any other outcome resets the sync
								// state.
								mTracker.isConnected -> if (isLocalTrackerValid()) readSdkData(mTracker)
								else if (autoConnect) {
									// Setting the cancelled flag first means the next check, if
									// this sign-in does not lead to a valid tracker, resets
									// instead of prompting again.
									updateCancelledConnectTracker(true)
									mTracker.signIn(1)
								} else resetSyncState()
								else -> resetSyncState()
							}
						}

						override fun onError(errorMessage: String) {
							mTracker.signIn(1)
						}
					})
				} else mTracker.signIn(1)
			} else readSdkData(mTracker)
		} else {
			// Samsung Health is read only when connected and a connected Samsung id is cached;
			// otherwise one login runs through samSungTracker, and its result arrives in
			// loginCallback.
			if (mTracker.isConnected && !TextUtils.isEmpty(cache.connectedSamsungId)) {
				Timber.d("==>reading samsung health")
				readSdkData(mTracker)
			} else {
				Timber.d("==>Connect samsung health-onSamsungHealthConnecting:%s", loginInProgress)
				if (!loginInProgress) {
					loginInProgress = true
					samSungTracker.checkConnection(loginCallback)
				}
			}
		}
	}

	/**
	 * Get all health data from local tracker in valid flow
	 *
	 * @param tracker instance
	 */
	private fun readSdkData(tracker: Tracker?) {
		Timber.d("readDataHealthData")
		// A null tracker or a failed validity check resets the sync state. A valid one re-enables
		// auto-connect and reads from the sync start time to now, connecting first when needed.
		if (isLocalTrackerValid()) {
			updateCancelledConnectTracker(false)
			if (tracker != null) {
				if (!tracker.isConnected) tracker.connectBlocking((CONNECTION_TIMEOUT * 1000).toLong(), object : Callback.BlockingCallBack {
					override fun onSuccess() {
						val startTime = getHealthDataSyncTime()
						val endTime = System.currentTimeMillis()
						Timber.d("--> read sdk data from %s to %s", Date(startTime), Date(endTime))
						tracker.readData(startTime, endTime, requestDataCallback)
					}

					override fun onError(errorMessage: String) {
						resetSyncState()
					}
				})
				else {
					val startTime = getHealthDataSyncTime()
					val endTime = System.currentTimeMillis()
					Timber.d("--> read sdk data from %s to %s", Date(startTime), Date(endTime))
					tracker.readData(startTime, endTime, requestDataCallback)
				}
			} else resetSyncState()
		} else resetSyncState()
	}

	/**
	 * Without a last sync, an account created (or now, when unknown) within stepValidDate days
	 * starts at local midnight of the creation day with no extra days, while an older account
	 * starts stepValidDate plus the extra days back from now. With a last sync within the limit,
	 * the start is that time minus the extra days, at midnight. For example, a sync 10 days ago
	 * with defaults 365 and 15 gives midnight 25 days ago, and a sync 400 days ago gives midnight
	 * 380 days ago.
	 */
	fun getHealthDataSyncTime(lastDataSync: Date? = cache.appsUserOverall?.userState?.lastDataSync): Long {
		val startCalendar = Calendar.getInstance()

		val startDate = cache.appsUserOverall?.userData?.created ?: Date()
		val stepValidDate = configRepository.masterConfiguration?.content?.trackerControl?.stepValidDate ?: 365
		if (lastDataSync == null) {
			if (daysSince(startDate) > stepValidDate) {
				startCalendar.add(Calendar.DAY_OF_MONTH, -stepValidDate)
			} else {
				startCalendar.time = startDate
				return startOfDay(startCalendar.time).time
			}
		} else if (daysSince(lastDataSync) > stepValidDate) {
			startCalendar.add(Calendar.DAY_OF_MONTH, -stepValidDate)

		} else {
			startCalendar.time = lastDataSync
		}
		startCalendar.add(Calendar.DAY_OF_MONTH, -dayToBackwardSupportForUploadingHealthData)
		startCalendar.time = startOfDay(startCalendar.time)
		Timber.d("==>getHealthDataSyncDate-timeStamp:%s", startCalendar.timeInMillis)
		return startCalendar.timeInMillis
	}

	/**
	 * This is only support local trackers
	 *
	 * @return Local Tracker
	 */
	fun createTracker(deviceName: String?): Tracker? {
		// Only Google Fit and Samsung Health return a tracker; any other name, or null, gives
		// null.
		return if (GOOGLEFIT.equals(deviceName, ignoreCase = true) || SAMSUNG_HEALTH.equals(deviceName, ignoreCase = true)) {
			TrackerFactory.getOrCreateTracker(context, cache, deviceName, configRepository.masterConfiguration, localizationManager, adminManager, policyTimeManager)
		} else null
	}

	fun clearTrackerState() {
		// Prefers the cached tracker and falls back to the user's remote tracker. Marking it
		// inactive and writing it back makes activeHealthTracker return null afterwards.
		val currentHealthTracker =
			if (cache.healthTracker != null) cache.healthTracker else if (cache.appsUserOverall != null) cache.appsUserOverall?.tracker else null
		if (currentHealthTracker != null) {
			currentHealthTracker.status = "inactive"
			cache.healthTracker = currentHealthTracker
		}
		clearHealthData()
		updateCancelledConnectTracker(true)
		disconnectTrackers()
	}

	fun clearHealthData() {
		cache.removeKey(AppCache.HEALTH_DATA)
	}

	fun observe(key: String) = moveServiceManager.getTrackerResult(key)

	/**
	 * The default tracker is evaluated per call; a null or empty list, or no supported tracker,
	 * gives null.
	 */
	fun createUploadRequest(userId: String, latestHealthInfoList: List<LatestHealthInfo>?, healthTracker: HealthTracker? = localHealthTracker): UploadHealthDataRequest? {
		return if (latestHealthInfoList != null && latestHealthInfoList.isNotEmpty() && healthTracker != null) buildUploadRequest(
			userId,
			latestHealthInfoList,
			healthTracker
		) else null
	}

	/**
	 * Runs on every failure path and marks the sync COMPLETED even though nothing was read or
	 * stored.
	 */
	fun resetSyncState() {
		clearTrackerState()
		markSyncCompleted()
	}

	fun readActiveTrackerData() {
		val mTracker = createTracker(activeTrackerType)
		readSdkData(mTracker)
	}

	fun markSyncCompleted() {
		syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.COMPLETED)
	}

	/**
	 * Only logs the list and the active tracker type; the cache is left unchanged.
	 */
	fun reportHealthData(latestHealthInfoList: List<LatestHealthInfo>?) {
		newRelic.logTrackerBackgroundSync(latestHealthInfoList, activeTrackerType)
	}

	/**
	 * Matches case-insensitively against the devices offered at this moment; a null or empty name
	 * gives null.
	 */
	fun findFitDevice(deviceName: String?): FitDevice? {
		if (TextUtils.isEmpty(deviceName)) return null
		val supportedDevices = fitDevices
		for (device in supportedDevices)
			if (deviceName.equals(device.name, ignoreCase = true)) return device

		return null
	}

	companion object {
		val SAMSUNG_HEALTH = Tracker.Device.SamsungHealth.device()
		val GOOGLEFIT = Tracker.Device.GoogleFit.device()
		val FITBIT = Tracker.Device.Fitbit.device()
		val GOOGLE_HEALTH = Tracker.Device.GoogleHealth.device()
		val GARMIN = Tracker.Device.Garmin.device()
		/**
		 * In seconds, and mutable; each connect reads it again, so a change affects later connects
		 * only.
		 */
		var CONNECTION_TIMEOUT = 30
	}
}
