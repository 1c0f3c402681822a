/*
 * Shows the notification inbox as a Compose screen inside a fragment. onCreateView builds a
 * toolbar and NotificationsScreen, which reads refreshing, loadMore and inboxItems from the
 * fragment-scoped NotificationInboxViewModel and passes them to the list content. A tapped item
 * goes through onInboxItemClick: it is marked read through the activity-scoped
 * MainActivityViewModel, and its landing string is resolved by RedirectManager into a tab switch,
 * an activity launch, a dialog, a generic VIEW intent or a back press. Mark-all-read progress
 * arrives through NotificationInboxShareVM observers set up in onViewCreated, and onDestroyView
 * clears those values. listState is assigned during composition, so scrollToPosition only works
 * after NotificationsScreen has composed once.
 */
package com.teldelor.newmove.notification_inbox

import androidx.compose.animation.ExperimentalAnimationApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.teldelor.dacadoo.fragment.DacadooErrorDialogFragment
import com.teldelor.move.R
import com.teldelor.move5.application.ui.main.MainActivityViewModel
import com.teldelor.move5.application.ui.moveplus.FindClinicsActivity
import com.teldelor.newmove.activity.ContactAgentActivity
import com.teldelor.newmove.activity.move_plus.MovePlusActivity
import com.teldelor.newmove.activity.self_challenge.SelfChallengeMainActivity
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.ActionIcon
import com.teldelor.newmove.compose.view.MoveToolBarCompose
import com.teldelor.newmove.exception.GenericException
import com.teldelor.newmove.external.api.facade.model.NotificationInbox
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogFragment
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.notification_inbox.view.InboxMessageDivider
import com.teldelor.newmove.notification_inbox.view_model.NotificationInboxShareVM
import com.teldelor.newmove.notification_inbox.view_model.NotificationInboxViewModel
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.navigation.BottomNavigationManager
import com.teldelor.newmove.tool.navigation.NavigationHolder
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.widget.snackbar.MoveSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class NotificationInboxFragment : Hilt_NotificationInboxFragment(), DacadooErrorDialogFragment.Callback {

    /**
     * Scoped to this fragment, while mainViewModel and languageViewModel are shared with every
     * user of the host activity.
     */
    internal val viewModel: NotificationInboxViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val languageViewModel: LanguageViewModel by activityViewModels()
    /**
     * Lazily built with the activity as owner on first access, so it must not be touched before
     * the fragment is attached, or requireActivity throws.
     */
    private val shareViewModel: NotificationInboxShareVM by lazy {
        ViewModelProvider(requireActivity())[NotificationInboxShareVM::class.java]
    }


    /**
     * Reassigned on every composition of NotificationsScreen; reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    internal lateinit var listState: LazyListState

    /**
     * Kept so the observers in onViewCreated can dismiss the loading dialog; onViewCreated looks
     * it up again by tag so a dialog restored after recreation is still found.
     */
    private var markAllReadDialog: MarkAllReadLoadingDialog? = null

    @Inject
    lateinit var redirectManager: RedirectManager

    @Inject
    lateinit var bottomNavigationManager: BottomNavigationManager

    @Inject
    lateinit var rewardzManager: RewardzManager

    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Does nothing when no previous category was saved. Otherwise it reapplies that category and
     * scrolls to the saved index, or to 0 when no index was kept.
     */
    private fun restoreFilterState() {
        viewModel.filterStatePrevCategory?.let {
            val filterPosition = viewModel.indexPrevCategory ?: 0

            viewModel.restoreFilter(it)

            scrollToPosition(filterPosition)
        }
    }

    /**
     * Leaves the inbox through the activity's own back handling rather than by popping a fragment
     * directly.
     */
    internal fun navigateBack() {
        requireActivity()
            .onBackPressed()
    }

    /**
     * Works in two steps. First it switches the bottom tab, but only when graphId is non-negative
     * and differs from the current graph or the current graph is unknown. Then it acts on the
     * path, and a null or empty path ends the method after the tab step.
     */
    private fun handleNavigation(targetNavigation: NavigationHolder?) {
        if (targetNavigation != null && targetNavigation.graphId >= 0) {
            val currentGraphId = bottomNavigationManager.getCurrentGraphId()
            val targetGraphId = targetNavigation.graphId
            if (currentGraphId == null || currentGraphId != targetGraphId) {
                bottomNavigationManager.selectTab(targetNavigation.graphId)
            }
        }
        val path = targetNavigation?.path
        if (!path.isNullOrEmpty()) {
            try {
                if (path == "move://main/contact_agent") {
                    startActivity(Intent(requireContext(), ContactAgentActivity::class.java))
                    return
                }

                if (path == "move://reward/rewards") {
                    startActivity(rewardzManager.createRewardHomeIntent(requireContext()))
                    return
                }

                if (path.startsWith("move://specific_rewards")) {

                    val rewardsDeepLink =
                        path.removePrefix("move://specific_rewards")
                            .removePrefix("/")
                    if (rewardsDeepLink.isNotEmpty()) {
                        startActivity(
                            rewardzManager.createRewardIntent(
                                requireContext(),
                                rewardsDeepLink
                            )
                        )
                    }
                    return
                }

                // When self challenge is disabled, this path is not caught here and falls through
                // to the generic VIEW intent below; the same happens to the move key path when the
                // user is not eligible.
                if (path == "move://main/self_set_target" && mainViewModel.selfChallengeLogic.isEnable()) {
                    startActivity(Intent(requireContext(), SelfChallengeMainActivity::class.java))
                    return
                }

                if (path == "move://main/move_key_activation" && mainViewModel.isEligibleToActivate()) {
                    showMoveKeyActivationDialog()
                    return
                }

                if (path == "move://myhealth/explore") {
                    startActivity(Intent(requireContext(), MovePlusActivity::class.java))
                    return
                }

                if (path == "move://myhealth/find_clinics") {
                    startActivity(Intent(requireContext(), FindClinicsActivity::class.java))
                    return
                }

                // Any path not matched above goes to the system as a VIEW intent; if no activity
                // can handle it, the catch below runs.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(path)
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                Timber.d("--> Error: No Deeplink handler, missing <nav-graph> in manifest for %s", path)
                // If the user is already on the target's tab, the inbox is left by going back; on
                // any other tab the user stays where they are.
                if (bottomNavigationManager.getCurrentGraphId() != targetNavigation?.graphId) {
                    return
                }
                navigateBack()
            } catch (e: Exception) {
                // Other failures, such as those from the rewards intent factories or from
                // startActivity, are only logged.
                Timber.e("Deeplink Invalid")
            }
        }
    }

    /**
     * A null landing is treated as an empty string for both RedirectManager calls.
     */
    internal fun onInboxItemClick(notificationInbox: NotificationInbox?) {
        Timber.d("--> onInboxMessageItemClick: " + notificationInbox?.landing)

        // The item's flag is set before the view model call, so the list shows the message as read
        // without waiting for a reload.
        if (notificationInbox?.hasRead != true) {
            notificationInbox?.hasRead = true
            mainViewModel.markMessageAsRead(notificationInbox)
        }

        val target = redirectManager.toNavigationHolder(notificationInbox?.landing ?: "")
        // Example: a main-tab landing whose target is the current tab and has an empty path only
        // goes back. The same landing from another tab goes to handleNavigation to switch tabs. A
        // landing that is not a main-tab path goes back without launching anything.
        if (redirectManager.isMainTabPath(notificationInbox?.landing ?: "")) {
            if (bottomNavigationManager.getCurrentGraphId() == target?.graphId) {
                val isEmpty = target?.path?.isEmpty() == true
                if (isEmpty) {
                    navigateBack()
                } else {
                    handleNavigation(target)
                }
            } else {
                handleNavigation(target)
            }
        } else {
            navigateBack()
        }

        // Tracked once per click, whichever branch was taken above.
        analyticsManager.trackNotificationMessage()
    }

    /**
     * Shown on the parent's fragment manager, so the dialog is not tied to this fragment's child
     * manager.
     */
    private fun showMoveKeyActivationDialog() {
        MoveProgramIntroDialogFragment.newInstance(
            2,
            2
        ).show(parentFragmentManager, MoveProgramIntroDialogFragment::class.java.simpleName)
    }
    /**
     * scrollToItem is a suspend call, so it runs in the fragment's lifecycleScope rather than
     * blocking the caller.
     */
    internal fun scrollToPosition(index:Int) {
        lifecycleScope.launch {
            listState.scrollToItem(index)
        }
    }

    @Composable
    private fun FilterInboxSection() {
        // A null value from hintVisible, for example before it first emits, hides both the filter
        // row and the retention note.
        val filterList = viewModel.inboxFilters

        val modifier = Modifier
            .background(MoveColor.navy07)
            .fillMaxWidth()
            .padding(16.dp)

        Column(
            modifier = modifier,
            Arrangement.Center,
            Alignment.Start
        ) {
            val showRetentionNote = viewModel.hintVisible.observeAsState().value
            // The filter row needs both filters enabled and the hint visible; the retention note
            // below needs only the hint.
            if (viewModel.areFiltersEnabled() && showRetentionNote == true) {
                LazyRow(
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 16.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // FilterRowContent returns an extension lambda, which is applied here to this
                    // LazyRow's scope.
                    FilterRowContent(filterList, this@NotificationInboxFragment)(this)
                }

                // This is tracked once when the filter row enters the composition.
                LaunchedEffect(Unit) {
                    analyticsManager.trackNotificationFilters("[All/MOVE/My Policies]")
                }
            }

            if (showRetentionNote == true) {

                // The English text is the fallback passed to translateOrEmpty.
                val retentionPeriodDescription = translateOrEmpty(LocalizationKey.NotificationInboxRetentionPeriodDescription, "Retention period: 60 days")

                Text(text = retentionPeriodDescription, style = MoveTypography.reminderText)
            }
        }
    }

    @Composable
    private fun NotificationsScreen() {

        // remember with no key keeps these first references for as long as the screen is composed,
        // so a holder the view model later swaps for a new object would not be seen here.
        val refreshing = remember { viewModel.refreshing }
        val loadMore = remember { viewModel.loadMore }
        val items = remember { viewModel.inboxItems }
        // The error is read as a one-time value, not observed, so a new error is picked up only
        // when something else recomposes this function.
        val error = viewModel.errorLiveData.value

        // The empty view shows only with no items, no refresh running and no error. Progress shows
        // only when items exist and loadMore is true.
        val showEmptyView = items.isEmpty() && refreshing.value != true && error == null
        // Example: with no items, refreshing null and no error, the empty view shows, because null
        // counts as not refreshing. With 5 items and loadMore true, the progress row shows.
        val showProgress = items.isNotEmpty() && loadMore.value == true

        // rememberLazyListState gives back the same state on recomposition, so reassigning the
        // field keeps the scroll position.
        listState = rememberLazyListState()

        InboxMessageDivider()

        FilterInboxSection()

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MoveColor.navy07),
            listState
        ) {
            // The refreshing holder itself is passed, not its value, so the list content reads it
            // directly.
            NotificationListContent(items, this@NotificationInboxFragment, showProgress, refreshing, showEmptyView)(this)
        }

        // This runs when NotificationsScreen enters the composition, so the list starts at the
        // top.
        LaunchedEffect(Unit) {
            scrollToPosition(0)
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    private fun showOptionDialog() {
        NotificationInboxOptionDialog().show(
            childFragmentManager,
            NotificationInboxOptionDialog::class.java.simpleName
        )

        analyticsManager.trackMoreOptionsInbox()
    }

    /**
     * Builds a new dialog each time loading emits true and replaces the stored reference with it.
     */
    private fun showMarkAllReadLoadingDialog() {
        markAllReadDialog = MarkAllReadLoadingDialog.create()
        markAllReadDialog?.show(
            childFragmentManager,
            MarkAllReadLoadingDialog::class.java.simpleName
        )
    }

    private fun showMarkAllReadSnackBar() {
        // No snackbar is shown when the view is gone, but the toast analytics below is still
        // tracked.
        view?.let {
            MoveSnackBar.create(
                it,
                0,
                R.drawable.ic_information_white,
                translateOrEmpty(
                    LocalizationKey.NotificationInboxMarkedAllAsReadMessage,
                    "Mark all as read"
                )

            ).show()
        }

        analyticsManager.trackMarkAllReadToast()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // This scroll state drives only the toolbar; the list scrolls through listState.
                val scrollState: ScrollState = rememberScrollState()
                    Column(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxSize(),
                        Arrangement.Top, Alignment.Start
                    ) {
                        // The more icon starts hidden until the content flag emits.
                        val showMoreIcon = viewModel.hasContent.observeAsState(false)
                        MoveToolBarCompose(
                            title = translateOrEmpty(
                                LocalizationKey.NotificationInboxTitle,
                                "Notification"
                            ),
                            scrollState = scrollState,
                            actionVisible = showMoreIcon.value == true,
                            backgroundColor = Color.White,
                            navClick = { navigateBack() },
                            actionIcon = ActionIcon.MORE,
                            actionClick = {
                                showOptionDialog()
                            },
                        )
                        NotificationsScreen()
                    }
            }
        }
    }

    /**
     * LiveData replays its last value to new observers. Clearing the shared values keeps a
     * recreated view from reopening the loading dialog, the snackbar or the error dialog for an
     * old result.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        markAllReadDialog = null
        shareViewModel.setMarkAllReadLoading(null)
        shareViewModel.setMarkAllReadSuccess(null)
        shareViewModel.setMarkAllReadError(null)
    }

    /**
     * When the hint is not visible, including when it is null, back is pressed, but the steps
     * below still run afterwards.
     */
    override fun onRetry() {
        if (viewModel.hintVisible.value != true) {
            navigateBack()
        }

        // Keep the last ten items in view
        val finalPosition = viewModel.inboxItems.lastIndex
        // Example: lastIndex 25 scrolls to 15; lastIndex 10, or -1 for an empty list, scrolls to
        // 0.
        if (finalPosition > 10) {
            scrollToPosition(finalPosition - 10)
        } else {
            scrollToPosition(0)
        }

        // Restoring the filter scrolls again, so when a category was saved its index wins over the
        // position set above.
        restoreFilterState()
        viewModel.clearError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finds a loading dialog that survived recreation, so the observers below can still
        // dismiss it.
        markAllReadDialog = childFragmentManager.findFragmentByTag(
            MarkAllReadLoadingDialog::class.java.simpleName
        ) as? MarkAllReadLoadingDialog

        shareViewModel.markAllReadSuccess.observe(viewLifecycleOwner) {
            // Items are flagged read locally instead of being reloaded; only true acts, and false
            // or null is ignored.
            if (it == true) {
                viewModel.inboxItems.forEach {
                    it?.hasRead = true
                }
                markAllReadDialog?.dismiss()
                showMarkAllReadSnackBar()
            }
        }

        shareViewModel.markAllReadLoading.observe(viewLifecycleOwner) {
            // A null value, such as the one set in onDestroyView, neither shows nor dismisses the
            // dialog.
            if (it == true) {
                showMarkAllReadLoadingDialog()
            }

            if (it == false) {
                markAllReadDialog?.dismiss()
            }
        }

        shareViewModel.markAllReadError.observe(viewLifecycleOwner) {
            // The loading dialog is dismissed before the error dialog is shown in the child
            // fragment manager.
            if (it != null) {
                markAllReadDialog?.dismiss()
                errorDialogManager.show(childFragmentManager, GenericException(""))
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                errorDialogManager.show(childFragmentManager, GenericException(""))
            }
        }

        // Collected in the view lifecycle scope, so collection stops with the view. Each language
        // change reloads the inbox and scrolls back to the top.
        languageViewModel.languageUpdateFlow.onEach {
            Timber.d("--> Notification reload after language changed to - %s", it)
            viewModel.reload()
            scrollToPosition(0)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Tracked each time the view is created, so also after recreation.
        analyticsManager.trackNotificationInboxPage()
    }
}
