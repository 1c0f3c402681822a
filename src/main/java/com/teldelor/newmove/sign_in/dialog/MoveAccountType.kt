package com.teldelor.newmove.sign_in.dialog

/**
 * [value] is backend expected or set to backend
 */
enum class MoveAccountType(val value: String) {
    /**
     * The value strings are compared with the backend staffType, so keep them unchanged.
     */
    MOVE_NON_POLICY("non-policy"),
    MOVE_POLICY("policy"),
    MOVE_STAFF("staff"),
    MOVE_AGENT("agent")
}
