/*
 * Holds the full detail of a challenge: its definition with goals and rewards, text content keyed
 * by string, and the user's participation in it. Computed getters on Challenge and Participation
 * choose one goal from a list, by metric string or by which fields the goal's data carries.
 * Translation content implements Parcelable through @Parcelize, and checkpoints implement
 * Serializable.
 */
package com.teldelor.newmove.external.api.facade.model

import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Challenge and participation may be null, but the translation map may not.
 */
data class ChallengesDetail(
        val challenge: Challenge?,
        val translation: Map<String, TranslationContent>,
        val participation: Participation?) {

    data class Challenge(
            val created: Date?,
            val modified: Date?,
            val status: String?,
            val title: String?,
            val country: String?,
            val periodDuration: Int?,
            val background: String?,
            val template: String?,
            val name: String?,
            val endDate: Date?,
            val id: String?,
            val startDate: Date?,
            val targeted: Boolean?,
            val short: String?,
            val goals: MutableList<Goal>?,
            val rule: String?,
            val publishDate: Date?
    ) {
        // Calories goal for "active-calories" challenges, steps goal otherwise
        val goal: Goal?
            get() {
                // Only the first matching goal is returned. A null goal list or no match gives
                // null, and a null template falls to the steps branch.
                return if (template == "active-calories")
                    goals?.firstOrNull { it.metric == "active-calories-total-sum" }
                else
                    goals?.firstOrNull { it.metric == "steps-total-sum" }
            }
        /**
         * Picks the first "location-check-in" goal regardless of template, so a challenge can
         * expose both this and a steps or calories goal.
         */
        val locationGoal: Goal?
            get() = goals?.firstOrNull { it.metric == "location-check-in" }

        /**
         * locationValue defaults to an empty LocationValue, so it is never null even when the
         * other fields are.
         */
        data class Goal(
                val id: String?,
                val type: String?,
                val metric: String?,
                val order: Int?,
                val value: Int?,
                val data: Data?,
                val locationValue: LocationValue = LocationValue(),
                val rewards: List<Reward>?
        ) {

            /**
             * badge is a var and can be replaced after construction; the other fields are fixed.
             */
            data class Data(
                    val completed: Boolean?,
                    val current: Int?,
                    var badge: Badge?
            )

            /**
             * With the defaults, checkpointRequire is 0 and there are no checkpoints.
             */
            data class LocationValue(
                    val checkpointRequire: Int = 0,
                    val checkpoints: List<CheckPoint> = emptyList()
            ) {
                /**
                 * localization has no default, so it must be supplied even though the other fields
                 * have defaults.
                 */
                data class CheckPoint(
                        val id: String = "",
                        val longitude: Double = 0.0,
                        val latitude: Double = 0.0,
                        val radius: Float = 0f,
                        val localization: Map<String, LocationTranslation>
                ) : Serializable {
                    data class LocationTranslation(
                            val name: String = "",
                            val address: String = ""
                    ) : Serializable
                }
            }

            data class Reward(
                    val id: String?,
                    val data: RewardData?,
                    val type: String?,
                    val name: String?,
                    val title: String?
            ) {

                data class RewardData(
                        val value: String?,
                        val status: String?,
                        val badge: Badge?,
                        val rewardz: RewardzPayload?
                )
            }
        }
    }

    data class Participation(
            val id: String?,
            val challengeId: String?,
            val status: String?,
            val startDate: Date?,
            val endDate: Date?,
            val userGoals: List<UserGoal>?
    ) {
        /**
         * A user goal with null data counts as a requirement of 0 and is skipped.
         */
        val locationGoal: UserGoal?
            get() = userGoals?.firstOrNull { (it.data?.checkpointRequire ?: 0) > 0 }
        /**
         * The same user goal can match both getters if its data has a target and a positive
         * checkpointRequire.
         */
        val stepGoal: UserGoal?
            get() = userGoals?.firstOrNull { it.data?.target != null }
    }

    @Parcelize
    data class TranslationContent(
            val title: String?,
            val textColor: String?,
            val subtitle: String?,
            val brief: String?,
            val description: String?,
            val rewards: List<Reward>?,
            val termsAndConditions: String?
    ) : Parcelable {

        /**
         * This is a separate type from Goal.Reward and holds only text fields; it must be
         * Parcelable so the rewards list can be parceled with its parent.
         */
        @Parcelize
        data class Reward(
                val title: String?,
                val name: String?
        ) : Parcelable
    }
}
