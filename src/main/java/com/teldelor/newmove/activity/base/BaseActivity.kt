/*
 * Gives every screen that extends it a shared base for lifecycle behaviour. A single full-screen
 * progress dialog is shown or dismissed by two LiveData sources. Challenge-completion and benefit
 * dialog events are subscribed while the activity is resumed. The analytics lifecycle is paused
 * and resumed with the activity. Activity results, config changes, back presses and
 * resume-from-background notices are passed down through nested fragments. Two disposable
 * containers split ownership: `disposables` is cleared in onPause and rebuilt in onResume, while
 * `destroyDisposables` holds background work and is disposed only in onDestroy. Dismissing a
 * reward dialog leads to the rewards tab, either in place or by relaunching MainActivity.
 */
package com.teldelor.newmove.activity.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.adobe.mobile.Config
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move.app.OnBackListener
import com.teldelor.move.app.common.ApplicationLifecycleHandler
import com.teldelor.move.app.common.OnActiveChangeListerner
import com.teldelor.move.services.service.UnauthorizedEventManager
import com.teldelor.move5.application.common.OnConfigListener
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.external.api.facade.model.UserReward
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionDialogCallback
import com.teldelor.newmove.fragment.challenge_completion.momo_benefit.MomoChallengeCompletedBenefitFragment
import com.teldelor.newmove.fragment.common_dialog.FullScreenProgressDialogFragment
import com.teldelor.newmove.tool.base.ConfigChangeManager
import com.teldelor.newmove.tool.base.LogoutEventManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.tool.base.PageInterfaceManager
import com.teldelor.newmove.tool.base.UIComponentManager
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager
import com.teldelor.newmove.tool.dialog.DialogDispatcher
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.navigation.BottomNavigationManager
import com.teldelor.newmove.tool.navigation.NavigationHolder
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import com.teldelor.newmove.utility.android.setupEdgeToEdgeInsets
import com.teldelor.newmove.utility.rx.addDisposable
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseActivity : ChallengeCompletionDialogCallback, Hilt_BaseActivity() {

    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    lateinit var uiComponentManager: UIComponentManager

    @Inject
    lateinit var challengeCompletionManager: ChallengeCompletionManager

    @Inject
    lateinit var dialogDispatcher: DialogDispatcher

    @Inject
    lateinit var unauthorizedEventManager: UnauthorizedEventManager

    @Inject
    lateinit var logoutEventManager: LogoutEventManager

    @Inject
    lateinit var pageInterfaceController: PageInterfaceManager

    @Inject
    lateinit var networkErrorManager: NetworkErrorManager

    @Inject
    lateinit var bottomNavigationManager: BottomNavigationManager

    @Inject
    lateinit var configChangeManager: ConfigChangeManager

    /**
     * Holds at most one progress dialog; showFullScreenProgress dismisses any previous one before
     * storing the new one, and dismissFullScreenProgress sets this back to null.
     */
    private var fullScreenProgressDialog: FullScreenProgressDialogFragment? = null

    // Disposables for the challenge completion and Momo benefit dialog events
    // Cleared in onPause() and re-created in onResume()
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Scoped to this activity by viewModels() and created lazily on first access, which happens in
     * observeBaseSharedViewModel during onCreate.
     */
    private val baseSharedViewModel: BaseSharedViewModel by viewModels()

    // Disposables managed by BaseActivity lifecycle
    // Disposed in onDestroy()
    private val destroyDisposables = CompositeDisposable()

    /**
     * These three ids default to 0 and are passed unchanged to pageInterfaceController by the
     * toolbar helpers below unless a subclass overrides them.
     */
    open fun getToolbarId(): Int = 0

    open fun getBackBtnToolbarViewId(): Int = 0

    open fun getToolbarTitleId(): Int = 0

    /**
     * Insets are applied after super.setContentView so they act on the content that was just set.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        // Apply edge-to-edge insets to make content visible and accessible
        setupEdgeToEdgeInsets(this)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)

        // Apply edge-to-edge insets to make content visible and accessible
        setupEdgeToEdgeInsets(this)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set activity bar appearance for dark text on light background
        setActivityBarAppearance(
            activity = this,
            isStatusBarLight = true,
            isNavigationBarLight = true
        )

        // Both observers and the dialog-event subscription are set up after super.onCreate, once
        // injection has run.
        observeBaseSharedViewModel()
        observeFullPageProgress()
        setupChallengeCompletionObservable()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        resumeAdobeLifecycle()

        // observables are cleared in onPause(),but we need to re-create them in onResume()
        if (disposables.size() == 0) {
            setupChallengeCompletionObservable()
        }

        // The flag is shared app-wide and reset at once, so only the first activity resumed after
        // returning from background runs this block.
        if (ApplicationLifecycleHandler.isIsInBackground()) {
            ApplicationLifecycleHandler.resetBackgroundFlag()
            OneSignal.clearOneSignalNotifications()

            // Fetch pending rewards/challenge completions
            val pendingRewardsDisposable = challengeCompletionManager
                .onAppResumeFromBackground()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.d("BaseActivity notify onAppResumeFromBackground success")
                    },
                    { throwable ->
                        Timber.i(throwable, "BaseActivity notify onAppResumeFromBackground failed")
                    },
                )
            // Kept in destroyDisposables rather than disposables, so a pause right after resume
            // does not cancel the pending-rewards fetch; only onDestroy does.
            destroyDisposables.addDisposable(pendingRewardsDisposable)

            // Runs right after the fetch is started, without waiting for it, because the fetch
            // runs on the io scheduler.
            notifyResumeFromBackground()
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()

        pauseAdobeLifecycle()

        // Clear and dispose disposables when activity is paused (user navigates away)
        // Observables will be re-created in onResume()
        disposables.clear()
    }

    @CallSuper
    override fun onDestroy() {
        // dispose disposables when activity is destroyed (not just paused)
        // we have a different disposable for: a) user-interaction,
        // and b) lifecycle bounded (destroyAt Destroy time)
        destroyDisposables.dispose()
        super.onDestroy()
    }

    /**
     * Depth-first: each fragment receives the result before its own child fragments do, and then
     * the next sibling follows.
     */
    protected fun dispatchActivityResult(
        fragments: List<Fragment>,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
            val childFragments = fragment.childFragmentManager.fragments
            dispatchActivityResult(childFragments, requestCode, resultCode, data)
        }
    }

    /**
     * Top-level fragments are handled here and their descendants through notifyConfigListeners, so
     * emitConfigChange fires exactly once per call, after the whole tree has been notified.
     */
    protected fun dispatchConfigChange(fragments: List<Fragment>) {
        for (fragment in fragments) {
            if (fragment is OnConfigListener) {
                fragment.onConfigChanged()
            }
            val childFragments = fragment.childFragmentManager.fragments
            notifyConfigListeners(childFragments)
        }
        // Also emit through the config change manager
        configChangeManager.emitConfigChange()
    }

    /**
     * Same traversal as dispatchConfigChange but without emitting, which keeps the recursion from
     * emitting once per nested level.
     */
    private fun notifyConfigListeners(fragments: List<Fragment>) {
        for (fragment in fragments) {
            if (fragment is OnConfigListener) {
                fragment.onConfigChanged()
            }
            notifyConfigListeners(fragment.childFragmentManager.fragments)
        }
    }

    /**
     * A subclass that overrides this without calling super skips both the disconnected toast and
     * the OnActiveChangeListerner notifications.
     */
    open fun notifyResumeFromBackground() {
        Timber.d("onResumeFromBackground")
        networkErrorManager.showToastIfDisconnected()
        val fragments: List<Fragment> = supportFragmentManager.fragments
        notifyActiveChangeListeners(fragments)
    }

    override fun onRewardShown(reward: UserReward) {
        // Handle the challenge completion reward
        handleChallengeCompletion(reward)
    }

    override fun onRewardAcknowledged(reward: UserReward) {
        showChallengeCompletion(reward)
    }

    /**
     * Any dismissal of the completion dialog leads to the rewards screen.
     */
    override fun onDismissed() {
        navigateToRewards()
    }

    fun setOnclickBtnToolbar(onClick: View.OnClickListener) {
        pageInterfaceController.setBackButtonListener(this, getBackBtnToolbarViewId(), onClick)
    }

    fun setTitle(title: String) {
        pageInterfaceController.setToolbarTitle(this, getToolbarId(), getToolbarTitleId(), title)
    }

    fun showToolbar() {
        pageInterfaceController.showToolbar(this, getToolbarId())
    }

    fun hideToolbar() {
        pageInterfaceController.hideToolbar(this, getToolbarId())
    }

    /**
     * Dismissing first means repeated true emissions from either LiveData replace the dialog
     * instead of stacking copies.
     */
    fun showFullScreenProgress() {
        dismissFullScreenProgress()
        val progressDialog = FullScreenProgressDialogFragment.newInstance()
        progressDialog.show(supportFragmentManager, FullScreenProgressDialogFragment::class.java.simpleName)
        fullScreenProgressDialog = progressDialog
    }

    fun dismissFullScreenProgress() {
        // Does nothing when no dialog is held.
        fullScreenProgressDialog?.dismiss()
        fullScreenProgressDialog = null
    }

    private fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Navigate user to the rewards screen.
     * Directly selects the rewards tab if already in MainActivity.
     */
    private fun navigateToRewards() {
        // In MainActivity only the tab changes; from any other activity MainActivity is started
        // with the rewards target, and this activity finishes.
        @Suppress("KotlinConstantConditions")
        if (this is MainActivity) {
            bottomNavigationManager.selectTab(R.id.main_rewards)
        } else {
            startActivity(
                Intent(this, MainActivity::class.java).apply {
                    putExtra(
                        "intent_open_target_navigation_key",
                        NavigationHolder(R.id.main_rewards, "", "move://reward")
                    )
                    // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in
                    // the task, so the user returns to it rather than a new copy on top.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
            finish()
        }
    }

    /**
     * Show the challenge completion on the supported in-progress activity
     */
    private fun showChallengeCompletion(reward: UserReward?) {
        challengeCompletionManager.openRewardz(this, reward)
    }

    /**
     * Handle the challenge completion reward.
     *
     * @param rewards Reward to handle
     */
    fun handleChallengeCompletion(rewards: UserReward) {
        challengeCompletionManager.openBadgeDetail(this, rewards)
    }

    /**
     * Any exception from the analytics call is logged and sent to Crashlytics, so it cannot break
     * onPause.
     */
    private fun pauseAdobeLifecycle() {
        try {
            // Adobe: To stop the SDK from collecting data
            Config.pauseCollectingLifecycleData()
        } catch (e: Exception) {
            Timber.e(e,"pauseAdobeCollectLifecycleData")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Called on every onResume to pair with the pause in onPause; failures are reported the same
     * way.
     */
    private fun resumeAdobeLifecycle() {
        try {
            // Adobe: To resume the SDK from the stopped state, specify the following code in all your activities
            Config.collectLifecycleData()
        } catch (e: Exception) {
            Timber.e(e,"setupAdobeCollectLifecycleData")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Setup observables for the challenge completion and Momo benefit dialog events.
     */
    private fun setupChallengeCompletionObservable() {
        // To avoid multiple disposables, we dispose it before creating new observable
        clearDisposables()

        // Events are observed on the main thread because showing a dialog needs
        // supportFragmentManager on the UI thread.
        val challengeCompletionEventsDisposable = dialogDispatcher.getChallengeCompletionEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model ->
                    challengeCompletionManager.showModalDialog(supportFragmentManager, model)
                },
                { throwable ->
                    Timber.w(throwable)
                },
            )
        disposables.addDisposable(challengeCompletionEventsDisposable)

        val momoBenefitShowDisposable = dialogDispatcher.getMomoBenefitPageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Shown without a tag, so repeated events each add a new fragment.
                    MomoChallengeCompletedBenefitFragment
                        .newInstance()
                        .show(supportFragmentManager, null)
                },
                { throwable ->
                    Timber.w(throwable)
                },
            )
        disposables.addDisposable(momoBenefitShowDisposable)
    }

    private fun observeBaseSharedViewModel() {
        // This and observeFullPageProgress drive the same dialog, so the latest emission from
        // either source wins; for example the view model emits true and the manager then emits
        // false, and the dialog is dismissed.
        baseSharedViewModel
            .getVisible()
            .observe(this,
                { isVisible ->
                    handleSharedVisibility(isVisible)
                }
            )
    }

    private fun handleSharedVisibility(isVisible: Boolean) {
        if (isVisible) {
            showFullScreenProgress()
        } else {
            dismissFullScreenProgress()
        }
    }

    private fun observeFullPageProgress() {
        uiComponentManager
            .getShowFullPageProgressBarLiveData()
            .observe(this,
                { isVisible ->
                    handleFullPageProgressVisibility(isVisible)
                }
            )
    }

    private fun handleFullPageProgressVisibility(isVisible: Boolean) {
        if (isVisible) {
            showFullScreenProgress()
        } else {
            dismissFullScreenProgress()
        }
    }

    /**
     * Back is offered to each top-level fragment's children first, then to the top-level
     * fragments, and only if none handles it does the default behaviour run.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager

        for (fragment in fragmentManager.fragments) {
            val childFragmentManager = fragment.childFragmentManager

            if (dispatchBackPressToFragments(childFragmentManager)) {
                return
            }
        }

        if (dispatchBackPressToFragments(supportFragmentManager)) {
            return
        }

        super.onBackPressed()
    }

    /**
     * Dispatches the back press to the last visible [OnBackListener] fragment of the given
     * fragment manager and returns true if back press was handled.
     */
    private fun dispatchBackPressToFragments(fragmentManager: FragmentManager): Boolean {
        // Only visible fragments that implement OnBackListener count; hidden ones are ignored even
        // if they implement it.
        val fragments = fragmentManager.fragments
            .filter { it.isVisible && it is OnBackListener }
            .map { it as OnBackListener }

        if (fragments.isNotEmpty()) {
            // Pick the top-most fragment as last element in returned list is the last added fragment
            val fragment = fragments.last()
            // Only the last matching fragment is asked; if it returns false, earlier fragments in
            // the same manager are not tried.
            if (fragment.onBackPressed()) {
                return true
            }
        }
        return false
    }

    /**
     * Recursively notify OnActiveChanged listeners
     * This is to support the nested fragments
     */
    private fun notifyActiveChangeListeners(fragments: List<Fragment>) {
        // Depth-first over the whole fragment tree, so nested fragments inside hosts that do not
        // implement the listener are still reached.
        for (fragment in fragments) {
            if (fragment is OnActiveChangeListerner) {
                fragment.onActiveChanged()
            }
            val childFragments = fragment.childFragmentManager.fragments
            notifyActiveChangeListeners(childFragments)
        }
    }
}
