/*
 * Pairs each status with its string value; ACTIVE is the only one.
 */
package com.teldelor.newmove.sign_in.dialog

enum class StaffAgentStatus(val value: String) {
    ACTIVE("active");
}
