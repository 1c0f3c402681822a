/*
 * Shows one challenge's detail screen in Compose, with a pre-join layout (description,
 * requirements, Join button) and a post-join layout (progress, rewards, check-ins, benchmarks),
 * both drawn through ChallengeDetailScreenContent. The nav-graph-scoped view model holds the
 * challenge, the permission flag and the user location, and every view and callback here reads
 * from it. Joining runs through the activity-scoped prompt stream: a true result calls
 * acceptChallenge and then reloads the data. Location updates from the fused provider feed
 * userLocation, which drives the check-in row and a one-time "check-in available" snackbar.
 * setupObservable must run before loadData, because it creates the disposable container that
 * loadData adds to.
 */
package com.teldelor.newmove.fragment.challenge

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.teldelor.dacadoo.dialog.viewmodel.MessagePromptEventViewModel
import com.teldelor.dacadoo.fragment.DacadooErrorDialogFragment
import com.teldelor.move.app.model.Status
import com.teldelor.move5.application.ui.challenges.ongoingdetail.RewardItem
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.fragment.challenge.compose.ChallengeBenchMarkingRow
import com.teldelor.newmove.fragment.challenge.compose.ChallengeCheckInRow
import com.teldelor.newmove.fragment.challenge.compose.ChallengeCollapseRow
import com.teldelor.newmove.fragment.challenge.compose.ChallengeImage
import com.teldelor.newmove.fragment.challenge.compose.ChallengeInProgressRow
import com.teldelor.newmove.fragment.challenge.compose.OnGoingChallengeImage
import com.teldelor.newmove.fragment.challenge.compose.ChallengeRequirementRow
import com.teldelor.newmove.fragment.challenge.compose.ChallengeRewardAfterJoinRow
import com.teldelor.newmove.fragment.challenge.compose.ChallengeRewardBeforeJoinRow
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.date_converter.DateFormatter
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.snackbar.MoveSnackBar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.teldelor.move.R

@AndroidEntryPoint
@ExperimentalAnimationApi
class ChallengeDetailFragment : Hilt_ChallengeDetailFragment() {
  /**
   * Hilt fills these fields during attach, so they can't be read before the fragment is attached.
   */
  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var rewardzManager: RewardzManager
  @Inject lateinit var numberFormatter: NumberFormatter
  @Inject lateinit var dateFormatter: DateFormatter
  @Inject lateinit var errorDialogManager: ErrorDialogManager
  @Inject lateinit var progressDialogManager: ProgressDialogManager
  @Inject lateinit var networkErrorManager: NetworkErrorManager

  /**
   * Supplies challengeId, which onCreateView passes to the view model every time the view is
   * created.
   */
  val args: ChallengeDetailFragmentArgs by navArgs()
  /**
   * Scoped to the challenge_upcoming_detail navigation graph, so every destination in that graph
   * shares the same instance and it outlives this fragment's view.
   */
  private val viewModel: ChallengeDetailFragmentViewModel by navGraphViewModels(R.id.challenge_upcoming_detail) { defaultViewModelProviderFactory }
  /**
   * Activity-scoped; its resultCallback stream is the join trigger observed in setupObservable.
   */
  private val messagePromptEventViewModel: MessagePromptEventViewModel by activityViewModels()

  /**
   * Recreated in each setupObservable and disposed in onDestroyView; any access before the first
   * onViewCreated throws because it is lateinit.
   */
  private lateinit var compositeDisposable: CompositeDisposable
  /**
   * Non-null exactly while location updates are registered; requestLocationUpdates uses it as a
   * guard so updates are never registered twice.
   */
  private var locationCallback: LocationCallback? = null
  /**
   * Registered as the fragment is constructed, as the Activity Result API requires registration
   * before the fragment is created. The result stores the flag in the view model, starts updates
   * only on grant, and records the matching analytics event.
   */
  private val permissionLauncher: ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
      Timber.d("request permission: $granted")
      viewModel.permissionEnabled.value = granted
      if (granted) {
        requestLocationUpdates()
      }

      granted.let {
        if (it) {
          analyticsManager.trackGeolocationPermissionEnabled(viewModel.getAnalyticsData())
        } else {
          analyticsManager.trackGeolocationPermissionDenied(viewModel.getAnalyticsData())
        }
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Runs on every view creation, so returning from the back stack sets the same challenge again.
    viewModel.setChallengeDetail(args.challengeId)

    // A bare ComposeView is the whole view hierarchy; the toolbar, banner and refresh all come
    // from ChallengeDetailScreenContent.
    return ComposeView(requireContext()).apply {
      setContent {
        MaterialTheme {
          // Toolbar, GPS banner and pull-to-refresh around the joined or not-joined layout.
          ChallengeDetailScreenContent(this@ChallengeDetailFragment, savedInstanceState).renderScreen()
        }
      }
    }
  }

  override fun onDestroyView() {
    // Cancels the join and load subscriptions along with the view; a disposed CompositeDisposable
    // immediately disposes anything added later, which is why setupObservable makes a new one.
    compositeDisposable.dispose()
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Location updates stop in onDestroy rather than onDestroyView, so they keep running while the
    // fragment is on the back stack without a view.
    locationCallback?.let { callback ->
      context?.let { LocationServices.getFusedLocationProviderClient(it).removeLocationUpdates(callback) }
    }
    // Cleared so that a later requestLocationUpdates call can register a fresh callback.
    locationCallback = null
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // Restarts updates after a pause; this is a no-op while the callback is still registered.
    if (viewModel.permissionEnabled.value == true) {
      requestLocationUpdates()
    }

    // The flag is set by openAppSettings, so returning from system settings re-checks the
    // permission exactly once; it is cleared first so later resumes skip this.
    if (viewModel.isBannerClicked()) {
      viewModel.setBannerClicked(false)
      requestLocationPermission()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupObservable()
    // Data is loaded here only once the challenge is joined; the pre-join path relies on the
    // screen content calling invokeLoadChallengeDetail.
    if (viewModel.onGoingState.value == true) {
      loadData()
    }
    // A one-shot observer: it handles the first location (or a value already stored in the shared
    // view model) and then removes itself, so the snackbar appears at most once per view.
    viewModel.userLocation.observe(
      viewLifecycleOwner,
      object : Observer<Location> {
        override fun onChanged(t: Location) {
          Timber.d("user Location observe: $t")

          // True when some checkpoint has no check-in record with its id and the user is inside
          // its radius. For example, with checkpoints A (already checked in) and B (within range),
          // A fails and B passes, so the result is true.
          val isCheckinAvailable =
            viewModel.getCheckPoints().any { checkPoint ->
              val isCompleted =
                viewModel.getCheckInInformation().any { it.locationId == checkPoint.id }
              val isWithInRange =
                viewModel.isWithinRadius(
                  checkPoint.latitude,
                  checkPoint.longitude,
                  checkPoint.radius,
                )

              !isCompleted && isWithInRange
            }

          Timber.d("isCheckInAvailable: $isCheckinAvailable")
          // A checkpoint in range alone does not show the prompt; the challenge must also have
          // started.
          if (isCheckinAvailable && viewModel.isChallengeStarted()) {
            MoveSnackBar.create(
                view,
                iconRes = R.drawable.ic_information_white,
                message =
                  translateOrEmpty(LocalizationKey.ChallengeDetailToastCheckInAvailable),
              )
              .show()
            analyticsManager.trackCheckInAvailable(viewModel.getAnalyticsData())
          }
          viewModel.userLocation.removeObserver(this)
        }
      }
    )

    analyticsManager.trackChallengeDetailPage(viewModel.getAnalyticsData())
  }

  // Entry points for ChallengeDetailScreenContent, which renders this fragment's screen.
  internal fun getViewModelOf(): ChallengeDetailFragmentViewModel = viewModel

  internal fun invokeOpenAppSettings() = openAppSettings()

  internal fun invokeLoadChallengeDetail() = loadData()

  internal fun invokeRequestLocationPermission() = requestLocationPermission()

  @Composable
  internal fun invokeAfterJoinView(scrollState: ScrollState) = AfterJoinView(scrollState = scrollState)

  @Composable
  internal fun invokeBeforeJoinView(bundle: Bundle?, scrollState: ScrollState) =
    BeforeJoinView(savedInstanceState = bundle, scrollState = scrollState)

  /**
   * Builds the join pipeline. Only a Boolean true from the prompt stream passes. Each such value
   * subscribes to acceptChallenge, which shows the progress dialog on subscribe and dismisses it
   * on either success or error.
   */
  private fun setupObservable() {
    compositeDisposable = CompositeDisposable()

    val disposable =
      messagePromptEventViewModel.resultCallback
        .observeOn(AndroidSchedulers.mainThread())
        .filter { it is Boolean && it == true }
        .flatMap {
          viewModel
            .acceptChallenge()
            .doOnSubscribe { progressDialogManager.show(childFragmentManager) }
            .doOnEvent { _, _ -> progressDialogManager.dismiss() }
            .toObservable()
        }
        .subscribe(
          { resource ->
            Timber.d("dismiss event received: $resource")

            // SUCCESS reloads the screen, error code 1326 goes to the already-joined tracker
            // screen, and any other error shows the generic dialog. A result with no error that is
            // not SUCCESS does nothing.
            when {
              resource.status == Status.SUCCESS -> {
                loadData()
              }
              resource.error?.errorCode == 1326 -> {
                findNavController()
                  .navigate(ChallengeDetailFragmentDirections.toTrackerAlreadyJoinedFragment())
              }
              resource.error != null -> {
                errorDialogManager.show(childFragmentManager)
              }
            }
            // Runs after every accept result, whatever its outcome.
            viewModel.refreshChallenges()
          },
          {
            // An error here ends the whole subscription, so later prompt results are not handled
            // until setupObservable runs again.
            Timber.d(it)
            errorDialogManager.show(childFragmentManager)
          },
        )

    compositeDisposable.addDisposable(disposable)
  }

  /**
   * Acts only for a joined location challenge whose permission is not yet recorded as enabled. In
   * every other case it returns without prompting.
   */
  private fun requestLocationPermission() {
    val isChallengeJoined = viewModel.onGoingState.value ?: false
    if (
      isChallengeJoined &&
        viewModel.isLocationChallenge() &&
        viewModel.permissionEnabled.value != true
    ) {
      // If the system already grants fine location, the prompt is skipped and updates start
      // directly; otherwise the launcher's result handles both outcomes.
      if (ContextCompat.checkSelfPermission(
          requireContext(),
          Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
      ) {
        // You can use the API that requires the permission.
        viewModel.permissionEnabled.value = true
        requestLocationUpdates()
      } else {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
      }
    }
  }

  private fun openAppSettings() {
    // Set before leaving the app so that onResume re-runs the permission check when the user comes
    // back from settings.
    viewModel.setBannerClicked(true)
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // Builds a package: URI that opens this app's details page in system settings.
    val uri = Uri.fromParts("package", context?.packageName ?: "", null)
    intent.data = uri
    startActivity(intent)
  }

  private fun loadData() {
    // Each call starts another fetch and adds it to the shared container, so overlapping calls run
    // in parallel. The fetch runs on the IO scheduler and its results are delivered on the main
    // thread.
    val disposable =
      viewModel
        .loadData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { Timber.d("loadChallengeDetail") },
          { e ->
            Timber.i(e, "Fetch challenge detail failed.")
            // Host lookup and timeout failures show only the disconnected toast, and only when the
            // network manager detects no connection. Every other error opens the error dialog with
            // the exception.
            when (e) {
              is UnknownHostException,
              is SocketTimeoutException -> networkErrorManager.showToastIfDisconnected()
              else -> errorDialogManager.show(childFragmentManager, e)
            }
          },
        )

    compositeDisposable.addDisposable(disposable)
  }

  /**
   * Opens the join acknowledgement dialog with the title (empty if missing), join id, terms link
   * and location flag. Joining itself continues through the prompt stream handled in
   * setupObservable.
   */
  private fun navigateToTnc() {
    findNavController()
      .navigate(
        ChallengeDetailFragmentDirections.toChallengeJoinAckDialog(
          viewModel.getChallengeTitle() ?: "",
          viewModel.getJoinChallengeId(),
          viewModel.getTncLink(),
          viewModel.isLocationChallenge(),
        )
      )
  }

  private fun requestLocationUpdates() {
    // Returns without requesting updates if the fragment is detached or updates are already running.
    if (locationCallback != null) return
    val context = context ?: return
    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    if (
      ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION,
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      // Asks for a fix every 20 seconds (TimeUnit.SECONDS.toMillis(20) = 20000 ms).
      val locationRequest =
        LocationRequest().apply { interval = TimeUnit.SECONDS.toMillis(20L) }
      val callback =
        object : LocationCallback() {
          // Results arrive on the main looper, so assigning userLocation.value directly meets
          // LiveData's main-thread rule. An update without a last location is ignored.
          override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.let {
              Timber.d("Location Update")
              viewModel.userLocation.value = it
            }
          }
        }
      locationCallback = callback
      // The callback is stored before registering, so a second call returns at the guard even
      // while registration is still in progress.
      fusedLocationClient.requestLocationUpdates(
        locationRequest,
        callback,
        Looper.getMainLooper(),
      )
    }
  }

  /**
   * Every default argument is read from the view model at composition time, so callers only pass
   * the scroll state and a recomposition picks up fresh data.
   */
  @Composable
  private fun AfterJoinView(
    savedInstanceState: Bundle? = null,
    scrollState: ScrollState = rememberScrollState(),
    image: String = viewModel.getChallengeImageUrl() ?: "",
    grayScale: Boolean = viewModel.isChallengeStarted(),
    dateRemaining: String = viewModel.getDateRemaining(),
    currentReward: RewardItem = viewModel.getCurrentReward() ?: RewardItem(),
    startDate: String =
      viewModel.formatStartDate(translateOrEmpty(LocalizationKey.MarketChallengeInProgressStartDateFormat)),
    description: String = viewModel.getDescription() ?: "",
    endDate: String =
      viewModel.formatEndDate(translateOrEmpty(LocalizationKey.MarketChallengeInProgressEndDateFormat)),
    updatedTime: String = viewModel.getCurrentProgressDisplayText(),
    benchmarkAverage: String = viewModel.getTargetProgressDisplayText(),
    progressInPercentage: Int = viewModel.getProgressInPercentage(),
    benchmarkStartDate: String =
      viewModel.formatParticipationStartDate(translateOrEmpty(LocalizationKey.MarketChallengeInProgressStartDateFormat)),
    benchmarkEndDate: String =
      viewModel.formatParticipationEndDate(translateOrEmpty(LocalizationKey.MarketChallengeInProgressEndDateFormat)),
    isBenchMarkDataReady: Boolean = viewModel.isBenchMarkDataReady(),
    isMoveAgeChallenge: Boolean = viewModel.isMoveAgeChallenge(),
  ) {
    Column(
      modifier =
        Modifier.verticalScroll(scrollState)
          .fillMaxWidth()
          .background(colorResource(id = R.color.navy07)),
      horizontalAlignment = Alignment.Start,
    ) {
      // Move-age challenges show the participation window. Both participation dates must be
      // non-null here, otherwise the !! throws during composition.
      if (viewModel.isMoveAgeChallenge()) {
        OnGoingChallengeImage(
          image,
          grayScale,
          viewModel.getParticipationStartDate()?.time!!,
          viewModel.getParticipationEndDate()?.time!!,
          policyTimeZone = viewModel.getPolicyTimeZone(),
        )
      } else {
        ChallengeImage(image, true, grayScale, dateRemaining)
      }
      // The click opens the reward through the intent built by rewardzManager, only while the
      // fragment has a context, and is tracked either way.
      ChallengeRewardAfterJoinRow(currentReward) {
        context?.let { startActivity(rewardzManager.createRewardIntent(it, viewModel.getRewardId())) }

        analyticsManager.trackPartnerWebsiteChallengeAll()
      }
      ChallengeCollapseRow(description)
      // Move-age challenges report progress over the participation dates; other challenges use the
      // challenge start and end dates.
      if (isMoveAgeChallenge) {
        ChallengeInProgressRow(
          benchmarkStartDate,
          benchmarkEndDate,
          viewModel.getChallengeProgressLabel(),
          updatedTime,
          benchmarkAverage,
          viewModel.getUnit(),
          viewModel.getStepGoalCompleted(),
          progressInPercentage,
        )
      } else {
        ChallengeInProgressRow(
          startDate,
          endDate,
          viewModel.getChallengeProgressLabel(),
          updatedTime,
          benchmarkAverage,
          viewModel.getUnit(),
          viewModel.getStepGoalCompleted(),
          progressInPercentage,
        )
      }

      val requiredCheckInCount = viewModel.getRequiredCheckInCount()
      // The check-in section appears only when the challenge requires at least one check-in.
      if (requiredCheckInCount > 0) {
        val checkPoints = viewModel.getCheckPoints()
        val language = viewModel.challengeManager.getLanguage()
        val checkInInformation = viewModel.getCheckInInformation()
        // Observed as state, starting from false and null, so the row recomposes when the
        // permission result or a new location arrives.
        val isPermissionEnabled by viewModel.permissionEnabled.observeAsState(false)
        val userLocation by viewModel.userLocation.observeAsState()
        // On success the row's callback reloads the challenge; on failure it shows an error dialog
        // built from a fixed exception message.
        ChallengeCheckInRow(
          savedInstanceState,
          requiredCheckInCount.toString(),
          checkPoints,
          language,
          checkInInformation,
          isPermissionEnabled,
          userLocation,
          view,
          grayScale,
          viewModel.checkInChallenge(),
          { loadData() },
          {
            DacadooErrorDialogFragment.newInstance(Exception("Check in Failed"))
              .show(childFragmentManager, DacadooErrorDialogFragment::class.simpleName)
          },
        )
      }

      // The benchmark comparison row is drawn only once its data is reported ready.
      if (isBenchMarkDataReady) {
        ChallengeBenchMarkingRow(
          yourStep = viewModel.getYourIndexText(),
          yourStepProgress = viewModel.getCappedYourIndexRatio(),
          averageStep = viewModel.getAverageDisplayText(),
          averageProgress = viewModel.getBenchmarkAverageRatio(),
          topStep = viewModel.getTopDisplayText(),
          topProgress = viewModel.getTopRatio(),
          updateDateText = viewModel.getLastUpdatedText(),
          iconRes = viewModel.getBenchmarkIcon(),
        )
      }
    }
  }

  /**
   * Reads its defaults from the view model like AfterJoinView, but is laid out for a user who has
   * not joined yet.
   */
  @Composable
  private fun BeforeJoinView(
    savedInstanceState: Bundle? = null,
    scrollState: ScrollState = rememberScrollState(),
    image: String = viewModel.getChallengeImageUrl() ?: "",
    currentReward: RewardItem = viewModel.getCurrentReward() ?: RewardItem(),
    description: String = viewModel.getDescription() ?: "",
    startDate: String =
      viewModel.formatStartDate(translateOrEmpty(LocalizationKey.MarketChallengeStartDateFormat)),
    endDate: String =
      viewModel.formatEndDate(translateOrEmpty(LocalizationKey.MarketChallengeEndDateFormat)),
    challengeRequirement: String = viewModel.getTargetProgressDisplayText(),
    requiredCheckinCount: String = viewModel.getRequiredCheckInCount().toString(),
    checkInManagerList: List<ChallengesDetail.Challenge.Goal.LocationValue.CheckPoint> =
      viewModel.getCheckPoints(),
    role: String = viewModel.challengeManager.getLanguage(),
    isMoveAgeChallenge: Boolean = viewModel.isMoveAgeChallenge(),
    participationJoinBeforeDate: String = viewModel.getJoinBeforeDayLeft(),
  ) {

    Column {
      // The weighted scrolling column takes the remaining height, which keeps the Join button box
      // pinned below it.
      Column(modifier = Modifier.weight(1f).verticalScroll(scrollState)) {
        ChallengeImage(image, false)
        ChallengeRewardBeforeJoinRow(currentReward)

        Column(
          modifier =
            Modifier.fillMaxWidth()
              .background(colorResource(id = R.color.navy07))
              .padding(start = 20.dp, top = 32.dp, end = 20.dp)
        ) {
          MoveHtmlText(Modifier.fillMaxWidth(), description, MoveTypography.h6)
          Spacer(Modifier.height(64.dp))
          // For move-age challenges the second date slot shows the days left to join instead of
          // the end date.
          if (viewModel.isMoveAgeChallenge()) {
            ChallengeRequirementRow(
              startDate,
              participationJoinBeforeDate,
              viewModel.getChallengeRequiredLabel(),
              challengeRequirement,
              viewModel.getUnit(),
              isMoveAgeChallenge,
            )
          } else {
            ChallengeRequirementRow(
              startDate,
              endDate,
              viewModel.getChallengeRequiredLabel(),
              challengeRequirement,
              viewModel.getUnit(),
              isMoveAgeChallenge,
            )
          }

          // The count arrives as a string and is parsed back here; the pre-join row variant
          // receives the analytics manager and data instead of location state.
          if (requiredCheckinCount.toInt() > 0) {
            ChallengeCheckInRow(
              savedInstanceState,
              requiredCheckinCount,
              checkInManagerList,
              role,
              analyticsManager,
              viewModel.getAnalyticsData(),
            )
          }
        }
      }

      Box(
        Modifier.fillMaxWidth()
          .padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 16.dp)
          .background(colorResource(id = R.color.navy07))
      ) {
        NewCTAPrimary(
          Modifier.fillMaxWidth(),
          translateOrEmpty(LocalizationKey.MarketChallengeJoinCTALabel, "Join this challenge"),
          onClick =
            createSafeClick {
              navigateToTnc()
              analyticsManager.trackJoinChallengeCta(viewModel.getAnalyticsData())
            },
        )
      }
    }
  }

  /**
   * Design-time preview built from fixed sample values; it has no view model or fragment state.
   */
  @Preview
  @Composable
  private fun PreviewAfterJoinPage() {
    Column(
      modifier =
        Modifier.verticalScroll(rememberScrollState())
          .fillMaxWidth()
          .background(colorResource(id = R.color.navy07))
    ) {
      ChallengeImage("", true, false, "Starting soon")
      ChallengeRewardAfterJoinRow(RewardItem("rewardId", "Dummy reward", "", "", true))
      ChallengeCollapseRow("some Desc so long long long 112312 wergae ger geg erg erqg eqrg eqg e gergewgeq gea geaf gfsdag")
      ChallengeInProgressRow(
        "startdatedum",
        "enddum",
        completedSteps = "1,000",
        totalSteps = "10,000",
        progress = 10,
      )
      ChallengeBenchMarkingRow(
        "10,000",
        1f,
        "7,000",
        0.7f,
        "10,000",
        1f,
        "dummy test",
        R.drawable.ic_active_2,
      )
    }
  }

  /**
   * Design-time preview of the pre-join layout built from fixed sample values, with no view model
   * behind it.
   */
  @Preview
  @Composable
  private fun PreviewBeforeJoinPage() {
    Column {
      Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        ChallengeImage("", false)
        ChallengeRewardBeforeJoinRow(RewardItem("rewardId", "Dummy reward", "", "", true))

        Column(
          Modifier.fillMaxWidth()
            .background(colorResource(id = R.color.navy07))
            .padding(start = 20.dp, top = 32.dp, end = 20.dp)
        ) {
          Text(
            "some Desc so long long long 112312 wergae ger geg erg erqg eqrg eqg e gergewgeq gea geaf gfsdag",
            style = MoveTypography.h6,
          )
          Spacer(Modifier.height(64.dp))
          ChallengeRequirementRow(
            "startdatedum",
            "enddum",
            "10,000",
            "active calories",
            "kcal",
            false,
          )
          Spacer(Modifier.height(14.dp))
          NewCTAPrimary(
            Modifier.fillMaxWidth(),
            translateOrEmpty(LocalizationKey.MarketChallengeJoinCTALabel, "Join this challenge"),
          )
        }
      }

      Box(
        Modifier.fillMaxWidth()
          .padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 16.dp)
          .background(colorResource(id = R.color.navy07))
      ) {
        NewCTAPrimary(
          Modifier.fillMaxWidth(),
          translateOrEmpty(LocalizationKey.MarketChallengeJoinCTALabel, "Join this challenge"),
        )
      }
    }
  }

  companion object
}
