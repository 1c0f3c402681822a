/*
 * Shows a full-screen Compose dialog that asks the user to acknowledge joining a challenge, with
 * its title and HTML description chosen by the location-challenge navigation argument. Tapping the
 * call-to-action runs a gate: an unverified email opens the verification activity, a disconnected
 * tracker navigates to the tracker dialog, and otherwise the join request goes through the view
 * model scoped to the challenge_upcoming_detail graph. On success the challenge data is refreshed
 * and reloaded and the dialog closes; error code 1326 routes to the already-joined screen and any
 * other failure shows an error dialog. Every Rx subscription goes into one CompositeDisposable,
 * which is cleared when the view is destroyed.
 */
package com.teldelor.newmove.fragment.challenge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.teldelor.move.R
import com.teldelor.move.app.model.Status
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailActivity
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.MoveToolBarCompose
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ChallengeJoinAckDialog : Hilt_ChallengeJoinAckDialog() {
    /****************************************************************************
     * view model
     ***************************************************************************/
    val arg: ChallengeJoinAckDialogArgs by navArgs()
    /**
     * Scoped to the challenge_upcoming_detail navigation graph, so this dialog shares one view
     * model instance with the other destinations scoped to that graph, and that graph must be on
     * the back stack when it is first accessed.
     */
    private val viewModel: ChallengeDetailFragmentViewModel by navGraphViewModels(R.id.challenge_upcoming_detail) {
        defaultViewModelProviderFactory
    }
    /****************************************************************************
     * inject
     ***************************************************************************/
    @Inject
    lateinit var progressDialogManager: ProgressDialogManager
    @Inject
    lateinit var networkErrorManager: NetworkErrorManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var selfSetLogic: SelfChallengeLogic
    @Inject
    lateinit var errorDialogManager: ErrorDialogManager
    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Collects the subscriptions from acceptChallenge and loadData so that onDestroyView can drop
     * them together.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The same scroll state is passed to the toolbar and drives the scrolling
                        // column below, so both see one scroll position.
                        val scrollableState = rememberScrollState()

                        MoveToolBarCompose(
                            title = arg.challengeTitle,
                            navIcon = NavIcon.CLOSE,
                            navClick = {
                                dismiss()
                            },
                            scrollState = scrollableState
                        )

                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollableState)
                                .padding(20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.height(36.dp))

                            Icon(
                                painter = painterResource(id = R.drawable.ic_target),
                                contentDescription = "target",
                                modifier = Modifier
                                    .size(100.dp),
                                tint = colorResource(id = com.teldelor.move.R.color.navy01)
                            )

                            Spacer(modifier = Modifier.height(28.dp))

                            Text(
                                text = title,
                                style = MoveTypography.h3Light,
                                modifier = Modifier
                            )

                            Spacer(modifier = Modifier.height(20.dp))

                            MoveHtmlText(
                                text = desc,
                                modifier = Modifier,
                                style = MoveTypography.h6,
                                linkColor = computeTncLinkColor()
                            )

                            // The weight claims whatever height is left over, while heightIn still
                            // keeps at least a 20dp gap above the button.
                            Spacer(modifier = Modifier.weight(1f).heightIn(min = 20.dp))

                            NewCTAPrimary(
                                modifier = Modifier.fillMaxWidth(),
                                text = translateOrEmpty(LocalizationKey.ChallengeAckDialogAckBtn),
                                onClick = createSafeClick {
                                    // The join gate runs first, and the acknowledge event is
                                    // tracked on every click, whichever branch handleJoinClick
                                    // takes.
                                    handleJoinClick()
                                    analyticsManager.trackAcknowledgeJoinCta(viewModel.getAnalyticsData())
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the location or the generic description template and fills it with the terms link
     * through String.format, so the chosen template must contain a matching format placeholder.
     */
    private val desc: String
        get() {
            if (arg.isLocationChallenge) {
                return String.format(
                    translateOrEmpty(LocalizationKey.ChallengeLocationAckDialogDesc),
                    arg.tncLink
                )
            } else {
                return String.format(
                    translateOrEmpty(LocalizationKey.ChallengeAckDialogDesc),
                    arg.tncLink
                )
            }
        }

    /**
     * Uses the same isLocationChallenge switch as desc, so the title and the description always
     * come from the same variant.
     */
    private val title: String
        get() {
            if (arg.isLocationChallenge) {
                return translateOrEmpty(LocalizationKey.ChallengeLocationAckDialogTitle)
            } else {
                return translateOrEmpty(LocalizationKey.ChallengeAckDialogTitle)
            }
        }

    /**
     * The checks run in a fixed order: email verification first, then the tracker connection, and
     * only when both pass is the join request sent.
     */
    private fun handleJoinClick() {
        if (!viewModel.isEmailVerified()) {
            val intent = Intent(context, VerifyEmailActivity::class.java)
            startActivityForResult(intent, 11)
        } else {
            //if tracker not connected
            if (!trackerManager.isConnectedDevice()) {
                findNavController().navigate(ChallengeJoinAckDialogDirections.toTrackerNotConnectedDialog())
            } else {
                acceptChallenge()
            }
        }
    }

    private fun acceptChallenge() {
        // doOnSubscribe sits below subscribeOn, so the progress dialog is shown on the thread that
        // calls subscribe, here the main thread, before the request moves to the io scheduler.
        val disposable = viewModel.acceptChallenge()
            .doOnEvent { _, _ -> }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { progressDialogManager.show(childFragmentManager) }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { resource ->
                if (resource.status === Status.SUCCESS) {
                    // On success the challenge list is refreshed, and the Single from loadData
                    // becomes the flatMap result, so the subscriber receives that reload's
                    // Boolean.
                    viewModel.refreshChallenges()
                    viewModel.loadData()
                } else if (resource.error?.errorCode == 1326) {
                    // Error code 1326 is turned into a dedicated exception type so the error
                    // handler below can tell it apart from other failures.
                    throw TrackerJoinedChallengeException()
                } else {
                    // An exception thrown inside flatMap becomes an onError signal, so any
                    // non-success result reaches the error branch of subscribe.
                    throw Exception("Join Challenge fail")
                }
            }
            .subscribe({ _: Boolean ->
                //update challenge
                loadData()
                // The progress dialog is dismissed before dismissAllowingStateLoss() runs.
                progressDialogManager.dismiss()
                // The state-loss-tolerant dismiss is used because this callback runs
                // asynchronously, possibly after the fragment state has been saved.
                dismissAllowingStateLoss()
            }) { e: Throwable ->
                progressDialogManager.dismiss()
                // The progress dialog has already been dismissed at this point, so the navigation
                // or error dialog below is not layered over it.
                Timber.d(e)
                // Only the already-joined case leaves this dialog through navigation; every other
                // error stays here and shows the shared error dialog.
                if (e is TrackerJoinedChallengeException) {
                    findNavController().navigate(ChallengeJoinAckDialogDirections.toTrackerAlreadyJoinedFragment())
                } else {
                    errorDialogManager.show(childFragmentManager, e)
                }
            }
        // Registering the disposable ties this request to the view lifetime through onDestroyView.
        disposables.addDisposable(disposable)
    }

    /**
     * The about-to-join event is sent once each time the view is created, not once per click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //track event
        analyticsManager.trackAboutToJoinChallenge(viewModel.getAnalyticsData())
    }

    /**
     * clear() disposes the current subscriptions but, unlike dispose(), leaves the composite
     * usable if the fragment creates a new view later.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
    //update current challenge
    private fun loadData() {
        // Reloads the challenge in its own subscription, separate from the reload already chained
        // inside acceptChallenge.
        val disposable = viewModel.loadData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _: Boolean? ->
                Timber.d("Fetch challenge detail success.")
            }) { e: Throwable ->
                Timber.i(e, "Fetch challenge detail failed.")
                // Unknown-host and timeout errors only trigger the disconnection toast; every
                // other failure shows the error dialog.
                if (e is UnknownHostException || e is SocketTimeoutException) {
                    //if timeout or no internet
                    networkErrorManager.showToastIfDisconnected()
                } else {
                    errorDialogManager.show(childFragmentManager, e)
                }
            }
        disposables.addDisposable(disposable)
    }

    @Composable
    private fun computeTncLinkColor(): Color {
        // An empty terms link gets a transparent link color, and any non-empty link is shown in
        // green04.
        if (arg.tncLink.isEmpty()) {
            return colorResource(R.color.transparent)
        } else {
            return colorResource(R.color.green04)
        }
    }

    /**
     * Serves only as a marker type so the error handler in acceptChallenge can recognise the
     * already-joined case with an is check.
     */
    class TrackerJoinedChallengeException : Exception("Tracker Joined Challenge")
}
