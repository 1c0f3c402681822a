/*
 * Records and checks in AppData, for each user, whether the self-set reward tutorial has been
 * read, taking the user id from the cached user model.
 */
package com.teldelor.newmove.fragment.tutorial

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import javax.inject.Singleton

@Singleton
class TutorialManager(
    private val appCache: AppCache,
    private val appData: AppData,
) {

    fun markSelfSetRewardTutorialRead() {
        // Both methods resolve the id the same way, so a write and a later check use the same key.
        val userId = appCache.newUserModel?.id ?: ""
        appData.setSelfChallengeRewardTutorialRead(true, userId)
    }

    fun isSelfSetRewardTutorialRead(): Boolean {
        val userId = appCache.newUserModel?.id ?: ""
        return appData.isSelfChallengeRewardTutorialRead(userId)
    }
}
