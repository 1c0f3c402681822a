/*
 * Turns server "unauthorized" errors and explicit logout requests into a single logout path.
 * navigateWhenActivityReady decides whether to act now or after the activity is created.
 * navigateToWelcome then opens the welcome screen in a fresh task, finishes the calling activity,
 * and clears the session through performLogoutCleanup. The account-deleted flag lives in the
 * companion object, so it is shared by every instance and is read only when the welcome intent is
 * built.
 */
package com.teldelor.newmove.tool.base

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.teldelor.dsaframework.DSAFramework
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AuthData
import com.teldelor.move.tracker.TrackerFactory
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager
import com.teldelor.newmove.epoxy.dashboard.DashboardPromoteModel
import com.teldelor.newmove.external.api.model.ErrorMessage
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class LogoutEventManager @Inject constructor(
    private val animationLevelManager: AnimationLevelManager,
    private val authData: AuthData,
    private val appCache: AppCache,
    private val backgroundSyncManager: BackgroundSyncManager
) {
    companion object {
        /**
         * Null means the flag was never set. The value is forwarded unchanged to the welcome
         * intent and is not reset after a logout, so it also applies to later logouts until it is
         * set again.
         */
        private var isAccountDeleted: Boolean? = null

        fun setAccountDeleted(
            newAccountDeleted: Boolean?
        ) {
            isAccountDeleted = newAccountDeleted
        }
    }

    /**
     * Only codes 2000 and 2002 (kicked out), and 2001 (kicked out, access privilege required,
     * server message passed on) lead to a logout. For example, code 1999 is logged and ignored.
     */
    @Synchronized
    fun handleUnauthorizedError(
        activity: Activity?,
        errorMessage: ErrorMessage
    ) {
        Timber.i("logoutEvent --> Unauthorized event received, navigating to login page. %s", errorMessage)

        // If the error, its data or its code is null, the call returns without logging out.
        val errorCode = errorMessage.error?.data?.errorCode?.toInt() ?: return

        when (errorCode) {
            2000,
            2002 -> {
                navigateWhenActivityReady(
                    activity,
                    isAccountKickedOut = true,
                    isAccessPrivilegeRequired = false,
                    accessPrivilegeMessage = null
                )
            }

            2001 -> {
                navigateWhenActivityReady(
                    activity,
                    isAccountKickedOut = true,
                    isAccessPrivilegeRequired = true,
                    accessPrivilegeMessage = errorMessage.error?.message
                )
            }

            else -> Timber.d("Error code not identify >>> skip it")
        }
    }

    /**
     * A user-initiated logout, so the welcome screen gets no kicked-out or privilege flags.
     */
    @Synchronized
    fun requestLogout(activity: Activity) {
        Timber.d("requestExecuteLogout - startLogoutExecution")
        navigateWhenActivityReady(
            activity,
            isAccountKickedOut = false,
            isAccessPrivilegeRequired = false,
            accessPrivilegeMessage = null
        )
    }

    /**

     Performs cleanup tasks when the user logs out.
     This includes stopping scheduled sync tasks, clearing authentication and cache data,
     disconnecting health trackers, resetting animation values, and reinitializing the DSA framework.
     @param activity The current Activity context used for calling related functions.
     */
    private fun performLogoutCleanup(activity: Activity?) {
        // Stop any scheduled background syncs
        stopScheduledSync()

        // Clear user authentication data and cached data
        authData.clear()
        // Runs after the auth data is cleared, so no cached content survives the session.
        appCache.clear()

        // Disconnect wearable health trackers.
        disconnectHealthTrackers()

        // Reset animation levels and UI state.
        animationLevelManager.resetValues()
        // Resets the shared promote flag to true, so the next session starts from that state.
        DashboardPromoteModel.isExpended = true

        // Reinitialize the DSA framework.
        try {
            // With a null activity there is no context, so the framework is not reinitialized. Any
            // throwable from initialize is printed and swallowed, so the rest of the logout still
            // completes.
            activity?.applicationContext?.let { context ->
                DSAFramework.instance.initialize(context)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     Disconnects the health trackers (Samsung Health and Google Fit)
     if they are currently connected.
     */
    private fun disconnectHealthTrackers() {
        TrackerFactory.getSamsungHealthTracker()?.let { tracker ->
            if (tracker.isConnected) {
                tracker.reset()
            }
        }
        TrackerFactory.getGoogleFitTracker()?.let { tracker ->
            if (tracker.isConnected) {
                tracker.reset()
            }
        }
    }

    /**
     * Without an activity nothing can be launched, so only the cleanup runs. Otherwise the steps
     * run in this order: start the welcome screen, finish the caller, then clear the state.
     */
    private fun navigateToWelcome(
        activity: Activity?,
        isAccountKickedOut: Boolean,
        isAccessPrivilegeRequired: Boolean,
        accessPrivilegeMessage: String?
    ) {
        if (activity == null) {
            performLogoutCleanup(null)
            return
        }
        val intent = Intent(
            activity,
            WelcomeActivity::class.java
        )

        // pass the flag to indicate that account has been deleted
        intent.putExtra(
            "intent_is_account_deleted_key",
            isAccountDeleted
        )

        intent.putExtra(
            "intent_access_privilege_required_key",
            isAccessPrivilegeRequired
        )

        intent.putExtra(
            "intent_access_privilege_required_message",
            accessPrivilegeMessage
        )

        intent.putExtra(
            "intent_is_account_kicked_out_key",
            isAccountKickedOut
        )

        // add flag to make sure there's only one instance of the welcome screen on top of the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK combined with CLEAR_TASK removes every existing activity in the task, so Back
        // cannot return to screens from the logged-in session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity?.startActivity(intent)

        finishNonWelcomeActivity(activity)

        performLogoutCleanup(activity)
    }

    /**
     * Leaves an already visible welcome screen open. Any other activity is finished; the caller
     * ignores the returned value.
     */
    private fun finishNonWelcomeActivity(
        activity: Activity?
    ): Unit? {
        Timber.d("requestFinishActivity activity: %s", activity)
        if (activity is WelcomeActivity) {
            return null
        }
        return activity?.finish()
    }

    /**
     * An AppCompatActivity that has reached at least CREATED is handled at once. One that has not
     * yet reached CREATED gets an observer that navigates on ON_CREATE. Any other activity,
     * including null, goes straight to navigateToWelcome, which handles null by doing cleanup
     * only.
     */
    private fun navigateWhenActivityReady(
        activity: Activity?,
        isAccountKickedOut: Boolean,
        isAccessPrivilegeRequired: Boolean,
        accessPrivilegeMessage: String?
    ) {
        if (activity is AppCompatActivity) {
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                Timber.d("Monitor activity on resumed state >>> navigate to welcome activity directly")
                navigateToWelcome(
                    activity,
                    isAccountKickedOut,
                    isAccessPrivilegeRequired,
                    accessPrivilegeMessage
                )
            } else {
                Timber.d("Monitor activity not on resumed state >>> setup LifecycleObserver and wait for resume")
                activity.lifecycle.addObserver(
                    object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                        fun onActivityOnCreate() {
                            Timber.d("Monitor activity on resume")
                            navigateToWelcome(
                                activity,
                                isAccountKickedOut,
                                isAccessPrivilegeRequired,
                                accessPrivilegeMessage
                            )
                        }
                    })
            }
        } else {
            Timber.d("Provided activity is not AppCompatActivity, can't use lifecycle observer >>> perform logout directly")
            navigateToWelcome(
                activity,
                isAccountKickedOut,
                isAccessPrivilegeRequired,
                accessPrivilegeMessage
            )
        }
    }

    /**
     * Cancels only when the manager reports a sync as scheduled.
     */
    private fun stopScheduledSync() {
        if (backgroundSyncManager.isScheduled()) {
            backgroundSyncManager.cancelBackgroundSync()
        }
    }
}
