/*
 * Pairs each VIP tier's code used by the API with the label sent to analytics.
 */
package com.teldelor.newmove.external.api.facade.model

enum class VipStatus(val apiValue: String, val analyticsValue: String) {
    SILVER("VIP SIL", "Silver"),
    GOLD("VIP GOL", "Gold"),
    PLATINUM("VIP PLA", "Platinum"),
    SUPER_PLATIUM("SUP VIP", "Super Platinum")
}
