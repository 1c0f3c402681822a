/*
 * Bundles one user's account details, sync state, health tracker, achievements and member record
 * into a single value built from nested data classes. Nearly every property is nullable, so
 * callers must handle any missing part. Only tracker, preferences and city can be reassigned after
 * construction. Generated equals, hashCode and copy work at every nesting level.
 */
package com.teldelor.newmove.external.api.facade.model

import com.teldelor.newmove.external.api.model.User
import java.util.Date
import java.util.HashMap

data class AppsUserOverall(
        val userData: UserData?,
        val userState: UserState?,
        var tracker: HealthTracker?,
        val achievements: List<Achievement>?,
        val member: AppsUserOverallMemeber?
) {
    /**
     * consents defaults to a new empty map for each instance. As a HashMap it can still be changed
     * even though the reference is val.
     */
    data class UserData(
            val username: String?,
            val email: String?,
            val mobile: String?,
            val language: String?,
            val data: Data?,
            val created: Date?,
            val consents: HashMap<String, Boolean> = HashMap(),
            var preferences: UserPreference? = null,
            val clientId: String?,
            val isEmailVerified: Boolean = false,
            val passwordModified: Date? = null,

            val userType: User.UserType?,
            val cwsBindingDetail: User.CWSBinding? = null,
            val sgFindexBindingDetail: User.SGFindexBinding? = null
    ) {
        data class Data(
                val refId: String?,
                val myHealthRefId: String?,
                var city: City? = null
        ) {
            /**
             * code and name default to empty strings rather than null, but they stay nullable and
             * mutable.
             */
            data class City(
                    var code: String? = "",
                    var name: String? = ""
            )
        }
    }

    /**
     * None of these properties has a default, so every one must be passed to the constructor.
     */
    data class UserState(
            val originalFirstDataSync: Date?,
            val firstDataSync: Date?,
            val lastDataSync: Date?,

            val staffType: String?,
            val levelVip: String?,
            val staffActivationStatus: String?,
            val distChannelType: String?
    )

    /**
     * Each part is nullable on its own, so an achievement may carry any combination of
     * participation, reward and goal.
     */
    data class Achievement(
            val participation: Participation?,
            val userReward: UserReward?,
            val userGoal: UserGoal?
    ) {
        data class Participation(
                val id: String?,
                val challengeId: String?,
                val challenge: Challenge?
        ) {
            data class Challenge(
                    val short: String?,
                    val name: String?,
                    val template: String?
            )
        }
    }

    data class AppsUserOverallMemeber(
            val member: TeldelorMember?
    )
}
