/*
 * Models a member record and derives step-challenge trophy data from its programs, participations
 * and member details. The trophies getter finds the program whose short name is "steps", picks the
 * participation whose challengeId equals that program's id, and builds one Trophy per user goal.
 * currentTrophy, currentTrophyEndDate, dailyAverage, allTrophiesCompleted and isUserEligible all
 * read that list, and every read rebuilds it because the getter has no backing field. The status
 * flags and disqualified read only the member's status and nested member data.
 */
package com.teldelor.newmove.external.api.facade.model

import com.teldelor.move.services.model.Trophy
import java.util.Date

data class CasMember(
    val participations: List<Participation>?,
    val programs: List<Program>?,
    val moveKey: MoveKey?,
    val member: TeldelorMember?
) {
    /**
     * Returns an empty list unless the steps program, its participation, and that participation's
     * userGoals and data are all present; otherwise it returns one trophy per user goal, in
     * userGoals order.
     */
    val trophies: List<Trophy>
        get() {
            val stepsProgram = programs?.firstOrNull { it.short == "steps" }
            // The challengeId null check stops a participation with no challengeId from matching
            // when the program or its id is missing, since null == null is true.
            val casParticipation = participations?.firstOrNull { it.challengeId != null && it.challengeId == stepsProgram?.id }

            return mutableListOf<Trophy>().apply {
                if (stepsProgram != null && casParticipation != null &&
                    casParticipation.userGoals != null && casParticipation.data != null
                ) {
                    val period = casParticipation.period ?: -1 // Show period value if it exists; Show -1 if it does not
                    val endDate = casParticipation.endDate

                    casParticipation.userGoals.forEach { userGoal ->
                        val goalId = userGoal.id
                        val goalData = userGoal.data
                        val goal = userGoal.goal
                        val userRewards = userGoal.userRewards

                        val trophy = Trophy().apply {
                            this.period = period
                            this.endDate = endDate
                            // A goal with no order gets level -1, which makes it the lowest level
                            // in dailyAverage.
                            this.currentLevel = goal?.order ?: -1
                            this.dailyStepAverageGoal = goal?.value ?: -1
                            this.daysToGo = casParticipation.data.daysToGo ?: -1
                            // Without goal data, only avgSteps is set to 0; progress, targetSteps
                            // and remainingSteps keep whatever values Trophy() starts with.
                            if (goalData != null) {
                                this.progress = goalData.percentage ?: 0
                                this.avgSteps = goalData.current ?: 0
                                this.targetSteps = goalData.target ?: 0
                                this.remainingSteps = goalData.targetSteps ?: 0L
                            } else {
                                this.avgSteps = 0
                            }
                        }

                        // Only the first reward's status is read, and the match is case-sensitive:
                        // "Unlocked" becomes "LOCKED". A null status leaves trophy.status unset.
                        val status = userRewards?.firstOrNull()?.data?.status
                        status?.let { it ->
                            trophy.status = when (it) {
                                "unlocked" -> "UNLOCKED"
                                "achieved" -> "ACHIEVED"
                                else -> "LOCKED"
                            }
                        }

                        // The first achievement matching this goal gives the achieved date
                        casParticipation.achievements?.let { achievements ->
                            for (achievement in achievements) {
                                val createdDay = achievement.created
                                val achievementGoalId = achievement.userGoalId
                                // Ids are compared ignoring case, and a null goalId never matches,
                                // so such a trophy gets no achievedDate here.
                                if (goalId != null && goalId.equals(achievementGoalId, ignoreCase = true)) {
                                    trophy.achievedDate = createdDay
                                    break
                                }
                            }
                        }

                        add(trophy)
                    }
                }
            }
        }

    // Return the current trophy from the last 'Unlocked' trophy
    val currentTrophy: Trophy?
        get() {
            // With several unlocked trophies, this takes the one latest in userGoals order.
            return trophies.lastOrNull { it.status == "UNLOCKED" }
        }

    val currentTrophyEndDate: Date?
        get() {
            // Every trophy copies the same participation endDate, so the first one is enough; an
            // empty list gives null.
            return trophies.firstOrNull()?.endDate
        }

    // Return the current daily average from the lowest trophy by current level
    val dailyAverage: Number
        get() {
            // Example: levels 1, 2 and 3 with avgSteps 500, 800 and 900 give 500. A trophy with no
            // goal has level -1 and is chosen first. An empty list gives 0.
            return trophies.minByOrNull { it.currentLevel }?.avgSteps ?: 0
        }

    val startDate: Date?
        get() {
            val programId = programs?.firstOrNull { it.short == "steps" }?.id
            // This repeats the lookup used by trophies but does not require userGoals or data, so
            // a start date can exist while trophies is empty.
            return participations?.firstOrNull { it.challengeId != null && it.challengeId == programId }?.startDate
        }

    fun allTrophiesCompleted(): Boolean {
        trophies.let {
            if (it.isNotEmpty()) {
                // Comparing the ACHIEVED count with the size means every trophy must be achieved;
                // an empty list returns false.
                if (it.count { trophy -> trophy.status == "ACHIEVED" } == it.size) {
                    return true
                }
            }
        }

        return false
    }

    val isSuspended: Boolean
        get() = member?.status?.equals("S", ignoreCase = true) ?: false

    val isTerminated: Boolean
        get() = member?.status?.equals("T", ignoreCase = true) ?: false

    // Only a member status of "V" marks a valid user
    val isValidMoveUser: Boolean
        get() = "V".equals(member?.status, ignoreCase = true)

    // Only an explicit 'qualification' value of false can be a disqualification
    // Note: The 'member status' value must be valid before this check is executed
    fun disqualified(): Boolean {
        return if (isValidMoveUser) {
            var disqualified = false

            val qualification = member?.data?.challenges?.steps?.qualification
            // A null qualification leaves the member qualified; only an explicit false continues
            // to the indicator check.
            qualification?.let {
                if (!it) {
                    val trackSpecialInd = member?.data?.trackSpecialInd
                    // Example: qualification false with trackSpecialInd "Y" stays qualified, while
                    // a null or "N" indicator disqualifies.
                    disqualified = trackSpecialInd == null || trackSpecialInd == "N"
                }
            }

            disqualified
        } else {
            false
        }
    }

    val isUserEligible: Boolean
        get() {
            // Eligible when every trophy is achieved or at least one is unlocked; an empty list is
            // never eligible. The call to allTrophiesCompleted builds the trophy list a second
            // time.
            trophies.let {
                if (it.isNotEmpty()) {
                    if (allTrophiesCompleted()) {
                        return true
                    }

                    if (it.any { trophy -> trophy.status == "UNLOCKED" }) {
                        return true
                    }
                }
            }

            return false
        }

    data class MoveKey(
        val value: String?,
        val requirements: Requirements?
    ) {
        data class Requirements(val dob: String?)
    }

    data class Program(
        val id: String?,
        val short: String?,
        val periodDuration: Int?,
        val goals: List<Goal>?,
    ) {
        data class Goal(
            val id: String?,
            val metric: String?,
            val value: Int?,
            val order: Int?
        )
    }

    data class Participation(
        val data: Data?,
        val startDate: Date?,
        val endDate: Date?,
        val challengeId: String?,
        val userGoals: List<UserGoal>?,
        val achievements: List<Achievement>?,
        val progressStarted: Boolean?,
        val period: Int?,
    ) {
        data class Data(
            val daysToGo: Int?
        )

        data class UserGoal(
            val id: String?,
            val data: Data?,
            val goal: Goal?,
            val userRewards: List<UserReward>?,
        ) {
            data class Data(
                val completed: Boolean = false,
                val current: Int?,
                val percentage: Int?,
                val total: Int?,
                val target: Int?,
                val targetSteps: Long?,
            )

            data class Goal(
                val id: String?,
                val metric: String?,
                val value: Int?,
                val order: Int?
            )

            data class UserReward(
                val data: Data?
            ) {
                data class Data(val status: String?)
            }
        }

        data class Achievement(val created: Date?, val userGoalId: String?)
    }
}
