/*
 * Classifies a user state as an active agent or active staff member by matching its activation
 * status and staff type strings against the expected values. A null state is never either, because
 * its null staffType cannot equal a non-null enum value.
 */
@file:JvmName("MoveAccountTypeKt")

package com.teldelor.newmove.sign_in.dialog

import com.teldelor.newmove.external.api.facade.model.AppsUserOverall

val AppsUserOverall.UserState?.isActiveAgent: Boolean
    get() = this?.staffActivationStatus == StaffAgentStatus.ACTIVE.value && this?.staffType == MoveAccountType.MOVE_AGENT.value

val AppsUserOverall.UserState?.isActiveStaff: Boolean
    get() = this?.staffActivationStatus == StaffAgentStatus.ACTIVE.value && this?.staffType == MoveAccountType.MOVE_STAFF.value
