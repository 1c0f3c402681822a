/*
 * Models a member record as nested data classes holding payment details and member data, including
 * eyw and steps challenge eligibility. Every field is nullable, so callers must handle absent
 * parts at each level. isValidMoveUser is the only derived check.
 */
package com.teldelor.newmove.external.api.facade.model

import java.util.Date

data class TeldelorMember(
    val userId: String?,
    val status: String?,
    val payment: Payment?,
    val data: Data?
) {

    data class Payment(
        val paymentOption: String?,
        val paymentLastChange: Date?
    )

    data class Data(
        val trackSpecialInd: String?,
        val challenges: Challenges?,
        val digitalUser: Boolean?,
        val digitalUserUpgradeDate: Date?
    ) {

        data class Challenges(
            val eyw: Eyw?,
            val steps: Steps?
        ) {

            data class Eyw(
                val eligibilityStatus: String?
            )

            data class Steps(
                val qualification: Boolean?,
                val showDoubleCash: Boolean?
            )

        }
    }

    fun isValidMoveUser(): Boolean {
        // True only for an exact, case-sensitive "V"; a null status gives false.
        return status == "V"
    }

}
