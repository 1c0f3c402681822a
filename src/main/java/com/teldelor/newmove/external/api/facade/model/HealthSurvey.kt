/*
 * Holds one user's health survey entry together with its question definition, which nests the
 * question text, answer options, unit labels and numeric limits; entries compare by the question's
 * order.
 */
package com.teldelor.newmove.external.api.facade.model

data class HealthSurvey(
        val userId: String?,
        val surveyQuestionId: String?,
        val seen: Boolean?,
        val answer: Any?,
        val userSurveyQuestion: UserSurveyQuestion?
) : Comparable<HealthSurvey> {
    /**
     * Compares only the order of both questions, e.g. orders 3 and 5 give -1. If either entry has
     * no question, the result stays 0 and the entries count as equal.
     */
    override fun compareTo(other: HealthSurvey): Int {
        var result = 0
        if (userSurveyQuestion != null && other.userSurveyQuestion != null) {
            when {
                userSurveyQuestion.order > other.userSurveyQuestion.order -> {
                    result = 1
                }
                userSurveyQuestion.order < other.userSurveyQuestion.order -> {
                    result = -1
                }
            }
        }
        return result
    }

    /**
     * An order that is not supplied defaults to 0, so such a question compares equal to any other
     * question of order 0.
     */
    data class UserSurveyQuestion(
            val key: String?,
            val content: Content?,
            val icon: String?,
            val category: String?,
            val type: String?,
            val limit: LimitData?,
            val id: String,
            val order: Int = 0
    ) {
        data class Content(
                val question: String?,
                val answers: List<Answer>?,
                val hint: String?,
                val unit: UnitData?
        ) {
            data class Answer(
                    val value: Any?,
                    val label: String?,
                    val hint: String?,
                    val icon: String?
            )

            data class UnitData(
                    val singular: String?,
                    val plural: String?
            )
        }

        data class LimitData(val min: Int?, val max: Int?)
    }
}
