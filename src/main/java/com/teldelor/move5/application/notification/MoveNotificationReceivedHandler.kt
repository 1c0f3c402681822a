/*
 * Decides whether an incoming OneSignal push is shown in the tray, and passes challenge completion
 * payloads to the challenge manager. The class has no injected constructor, so on each call it
 * fetches its dependencies from the singleton component through
 * MoveNotificationReceivedHandlerEntryPoint. After tracking the receipt, it parses the additional
 * data. A challenge-completed payload is hidden while the app is in the foreground and shown
 * otherwise, then sent to the challenge manager on an IO thread; any other type is shown
 * unchanged.
 */
package com.teldelor.move5.application.notification

import android.content.Context

import com.teldelor.move.app.common.ApplicationLifecycleHandler
import com.teldelor.newmove.fragment.model.MovePushNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import dagger.hilt.android.EntryPointAccessors

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class MoveNotificationReceivedHandler : OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * This method is called when a notification is about to be displayed.
     *
     * @param context The current Context in an Application or Activity.
     * @param notificationReceivedEvent The object that contains the notification content.
     */
    override fun remoteNotificationReceived(
        context: Context?,
        notificationReceivedEvent: OSNotificationReceivedEvent?
    ) {
        Timber.d("MoveNotificationReceivedHandler notificationReceived")
        context?.let { ctx ->
            try {
                ctx.applicationContext?.let { applicationContext ->
                    val hiltEntryPoint = EntryPointAccessors.fromApplication(
                        applicationContext, MoveNotificationReceivedHandlerEntryPoint::class.java
                    )
                    val analyticsManager = hiltEntryPoint.analyticsManager
                    val appData = hiltEntryPoint.appData
                    val objectMapper = hiltEntryPoint.objectMapper
                    val challengeCompletionManager = hiltEntryPoint.challengeCompletionManager
                    // True when the app is not in the background; it drives both the display
                    // decision and the challenge manager call.
                    val foregroundStatus = ApplicationLifecycleHandler.isInBackgroundV2().not()

                    analyticsManager.trackPushNotificationReceived(
                        notificationId = notificationReceivedEvent?.notification?.notificationId,
                        title = notificationReceivedEvent?.notification?.title,
                        body = notificationReceivedEvent?.notification?.body,
                        country = appData.country,
                        additionalData = notificationReceivedEvent?.notification?.additionalData?.toString()
                    )

                    // A malformed payload throws here, which lands in the catch below and still
                    // shows the notification.
                    val notificationData = objectMapper.readValue(
                        notificationReceivedEvent?.notification?.additionalData?.toString(),
                        MovePushNotification::class.java
                    )

                    // The display decision is completed before the challenge call starts, so it
                    // does not wait for the asynchronous refresh.
                    if (notificationData.type == "challenge-completed") {
                        // Hide the push notification from the notification tray while the app is in the foreground
                        if (foregroundStatus) {
                            notificationReceivedEvent?.complete(null)
                        } else {
                            notificationReceivedEvent?.complete(notificationReceivedEvent.notification)
                        }
                        // Initialized before onReceivedNotification, in the same order the opened
                        // handler uses.
                        challengeCompletionManager.initialize()

                        // The callbacks capture this variable so they can dispose the subscription
                        // after it succeeds or fails.
                        var notificationDisposable: Disposable? = null
                        notificationDisposable = challengeCompletionManager.onReceivedNotification(
                            notificationData, foregroundStatus
                        ).subscribeOn(Schedulers.io())
                            .subscribe({
                                Timber.d("refresh and create modal for challenge completion success")
                                notificationDisposable?.dispose()
                            }, { error ->
                                Timber.i(error, "refresh challenge completion from api failed")
                                notificationDisposable?.dispose()
                            })

                    } else {
                        // Will display the push notification on the notification tray
                        notificationReceivedEvent?.complete(notificationReceivedEvent.notification)
                    }
                }
            } catch (e: Exception) {
                // Any exception falls back to showing the notification, so a bad payload does not
                // suppress it.
                Timber.d(e)
                Timber.i(e, "notificationReceived data but parse failed.")
                // Will display the push notification on the notification tray
                notificationReceivedEvent?.complete(notificationReceivedEvent.notification)
            }
        }
    }
}
