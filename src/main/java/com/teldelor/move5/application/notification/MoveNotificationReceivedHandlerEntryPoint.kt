/*
 * Exposes four singleton-component bindings as properties, so MoveNotificationReceivedHandler,
 * which has no injected constructor, can fetch them with EntryPointAccessors from the application
 * context. A new dependency for that handler needs a matching property here.
 */
package com.teldelor.move5.application.notification

import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.data.AppData
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoveNotificationReceivedHandlerEntryPoint {
    val challengeCompletionManager: ChallengeCompletionManager
    val analyticsManager: AnalyticsManager
    val appData: AppData
    val objectMapper: ObjectMapper
}
