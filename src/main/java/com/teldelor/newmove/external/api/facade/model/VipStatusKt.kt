/*
 * Converts API status codes to VipStatus values, callable from Java as VipStatusKt.
 */
@file:JvmName("VipStatusKt")

package com.teldelor.newmove.external.api.facade.model

/**
 * Exact, case-sensitive match on apiValue; null or unmatched input, such as "vip gol", returns
 * null.
 */
fun String?.toVipStatus(): VipStatus? {
    var retStatus: VipStatus? = null
    when (this) {
        VipStatus.SILVER.apiValue -> retStatus = VipStatus.SILVER
        VipStatus.GOLD.apiValue -> retStatus = VipStatus.GOLD
        VipStatus.PLATINUM.apiValue -> retStatus = VipStatus.PLATINUM
        VipStatus.SUPER_PLATIUM.apiValue -> retStatus = VipStatus.SUPER_PLATIUM
    }

    return retStatus
}
