/*
 * Picks a localized JSON reward text according to the user's role, parses it once while the view
 * model is constructed and exposes its fields as lazily read values. Parsing happens in init
 * through parseReward, which calls getJsonContent. Each exposed value reads the parsed reward only
 * on first access and falls back to an empty string, or to null for tierItems, when parsing
 * failed.
 */
package com.teldelor.newmove.fragment.self_challenge.explore_reward

import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.external.configuration.model.selfset_reward.ExploreSelfSetReward
import com.teldelor.newmove.external.configuration.model.selfset_reward.TierItem
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExploreSelfSetRewardViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
    private val appCache: AppCache
) : ViewModel() {
    /**
     * Declared above the init block, so its null initializer runs before init assigns the parsed
     * result.
     */
    private var reward: ExploreSelfSetReward? = null

    init {
        reward = parseReward()
    }

    private fun getJsonContent(): String {
        val isPHCheck = appCache.casMember?.takeIf {
            it.isValidMoveUser
        } != null
        val isStaff = appCache.appsUserOverall?.userState?.isActiveStaff ?: false
        val isAgent = appCache.appsUserOverall?.userState?.isActiveAgent ?: false

        // Roles are checked in a fixed order: staff wins over agent, agent over a valid move
        // member, and everyone else gets the remaining content; a missing user state counts as
        // neither staff nor agent.
        return if (isStaff) {
            translateOrEmpty(LocalizationKey.StaffSelfSetRewardContent)
        } else if (isAgent) {
            translateOrEmpty(LocalizationKey.AgentSelfSetRewardContent)
        } else if (isPHCheck) {
            translateOrEmpty(LocalizationKey.PhSelfSetRewardContent)
        } else {
            translateOrEmpty(LocalizationKey.NphSelfSetRewardContent)
        }
    }

    val title: String by lazy {
        reward?.title ?: ""
    }

    private fun parseReward(): ExploreSelfSetReward? {
        val jsonContent = getJsonContent()
        return try {
            objectMapper.readValue(jsonContent, ExploreSelfSetReward::class.java)
        } catch (e: Exception) {
            null
        }
    }

    val desc: String by lazy {
        reward?.desc ?: ""
    }

    val tierSection: String by lazy {
        reward?.tierSection ?: ""
    }

    val tncSection: String by lazy {
        reward?.tncSection ?: ""
    }

    val tncContent: String by lazy {
        reward?.tncContent ?: ""
    }

    val tierItems: List<TierItem>? by lazy {
        reward?.tierItems
    }

    override fun onCleared() {
        super.onCleared()
        // Values already read keep their cached result; only values not yet read will see null.
        reward = null
    }
}
