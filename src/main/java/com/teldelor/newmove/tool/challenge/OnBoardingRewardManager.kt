/*
 * Holds a temporary lock flag and the shared list of presented reward ids.
 */
package com.teldelor.newmove.tool.challenge

import javax.inject.Singleton

@Singleton class OnBoardingRewardManager {

    private var tempDisableLock: Boolean = false

    fun isTempDisableLockOn() = tempDisableLock

    val presentedRewardIds = mutableListOf<String>()
}
