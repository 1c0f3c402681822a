/*
 * Handles taps on OneSignal push notifications. Each tap records an analytics event and, when the
 * inbox feature is on, marks the message read and lowers a cached unread count. The handler then
 * parses the payload: a challenge-completed type hands the payload to the challenge manager on an
 * IO thread, and a landing value becomes a navigation holder through the redirect manager.
 * openTargetScreen then reorders the current activity to the front, opens MainActivity with the
 * holder, or starts the splash screen. setApplicationInstance must run before any tap reaches the
 * splash-screen path.
 */
package com.teldelor.move5.application.notification

import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move5.application.MoveApplication
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.activity.SplashScreenActivity
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.fragment.model.MovePushNotification
import com.teldelor.newmove.notification_inbox.use_case.MarkNotificationAsReadUseCase
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager
import com.teldelor.newmove.tool.navigation.NavigationHolder
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class MoveNotificationOpenedHandler @Inject constructor(
    private val challengeCompletionManager: dagger.Lazy<ChallengeCompletionManager>,
    private val redirectManager: RedirectManager,
    private val authData: AuthData,
    private val appData: AppData,
    private val mapper: ObjectMapper,
    private val analyticsManager: AnalyticsManager,
    private val markAsReadUc: MarkNotificationAsReadUseCase,
    private val configRepository: ConfigRepository,
    private val appCache: AppCache
) : OneSignal.OSNotificationOpenedHandler {

    /**
     * Set only through setApplicationInstance; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: MoveApplication

    /**
     * Each challenge-completed tap overwrites this with its latest subscription.
     */
    private var notificationDisposable: Disposable? = null

    private fun markNotificationAsRead(result: OSNotificationOpenedResult) {
        // A missing notification or id is passed on as an empty string instead of null.
        val notificationId = result.notification?.notificationId.orEmpty()
        markAsReadUc.markAsRead(notificationId)
            .onEach { state ->
                if (state is UIState.Success) {
                    Timber.d("markMessageAsReadResponse: ${state.data}")
                    try {
                        var currentCount = appCache.pushNotiUnAcknowledgeCount
                        // Clamps at zero: a count of 3 becomes 2, while 0 or a negative value is
                        // stored as 0.
                        if (currentCount > 0) currentCount-- else currentCount = 0
                        appCache.pushNotiUnAcknowledgeCount = currentCount
                    }catch (e: Exception){
                        Timber.e("markMessageAsReadError")
                    }
                }

                if (state is UIState.Error) {
                    Timber.e("markMessageAsReadError: ${state.exception}")
                }
            }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }


    /**
     * Picks one of three routes, tried in order; the first that matches returns.
     */
    private fun openTargetScreen(navigationHolder: NavigationHolder?) {
        val foregroundActivity = MoveApplication.activity

        // With an activity in the foreground and no destination, the same activity class is
        // relaunched with REORDER_TO_FRONT, which brings an existing instance forward instead of
        // creating a new one.
        if (foregroundActivity != null && navigationHolder == null) {
            val launchIntentForPackage = foregroundActivity?.javaClass?.let { intentName ->
                Intent(
                    foregroundActivity,
                    intentName
                )
            }
            launchIntentForPackage?.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            foregroundActivity?.startActivity(launchIntentForPackage)
            return
        }

        // A destination plus a non-empty token opens MainActivity with the holder as an extra;
        // CLEAR_TOP drops any activities stacked above an existing MainActivity.
        if (foregroundActivity != null && authData.token.isNotEmpty()) {
            val launchIntentForPackage =
                Intent(foregroundActivity, MainActivity::class.java).apply {
                    putExtra(
                        "intent_open_target_navigation_key",
                        navigationHolder
                    )
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            foregroundActivity.startActivity(launchIntentForPackage)
            return
        }

        // Reached when no activity is in the foreground or the token is empty; the holder may
        // still be null here.
        val startActivityIntent = Intent(this.application, SplashScreenActivity::class.java)
        startActivityIntent.putExtra(
            "intent_open_target_navigation_key",
            navigationHolder
        )
        // NEW_TASK is needed because the launch comes from the application context, not from an
        // activity.
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        this.application.startActivity(startActivityIntent)

    }

    /**
     * Handles a notification opened from the Android status bar.
     *
     * @param result The result of the notification open which includes all information
     *               about the notification and action taken.
     */
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        Timber.d("MoveNotificationOpenedHandler notificationOpened")

        // A missing configuration or content counts as disabled.
        val isNotificationInboxEnabled =
            configRepository.configuration?.content?.isNotificationInboxEnabled ?: run { false }
        if (isNotificationInboxEnabled) {
            markNotificationAsRead(result)
        }
        var navigationHolder: NavigationHolder? = null

        val notification = result.notification
        // Tracking happens before parsing, so opens are recorded even when the payload cannot be
        // parsed.
        analyticsManager.trackPushNotificationOpen(
            notificationId = notification?.notificationId,
            title = notification?.title,
            body = notification?.body,
            country = appData.country,
            additionalData = notification?.additionalData?.toString()
        )

        // Any failure while parsing or setting up the challenge call is caught below, and
        // navigation goes ahead with a null holder.
        try {

            val notificationData = mapper.readValue(
                result.notification.additionalData.toString(), MovePushNotification::class.java
            )

            if (notificationData.type == "challenge-completed") {
                // The first get() on the lazy provider creates the manager; initialize runs before
                // the open is reported.
                challengeCompletionManager.get().initialize()
                // The callbacks capture this variable so they can dispose the subscription once it
                // finishes or fails.
                var disposable: Disposable? = null
                disposable = challengeCompletionManager.get()
                    .onUserOpenedNotification(notificationData)
                    .subscribeOn(Schedulers.io())
                    .subscribe({

                        Timber.d("onUserOpenedNotification success")
                        disposable?.dispose()
                    }, { error ->

                        Timber.d("onUserOpenedNotification failed")
                        disposable?.dispose()
                    })
                notificationDisposable = disposable
            }

            // Only a non-empty landing is converted; otherwise the holder stays null, and
            // openTargetScreen treats that as having no destination.
            if (!notificationData.landing.isNullOrEmpty()) {
                navigationHolder = redirectManager.toNavigationHolder(notificationData.landing)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Timber.d("notificationOpened data: type not found")
        }

        // Runs on every tap, including after a parse failure.
        openTargetScreen(navigationHolder)
    }

    /**
     * Must be called before a tap reaches the splash-screen branch of openTargetScreen.
     */
    fun setApplicationInstance(application: MoveApplication) {
        this.application = application
    }

}
