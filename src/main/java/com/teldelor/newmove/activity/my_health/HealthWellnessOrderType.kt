package com.teldelor.newmove.activity.my_health

/**
 * - Order Type:
 * Criteria:
 * 1. User is Non-Policy Holder.
 * 2. User is Policy Holder & Don't hold Health product.
 * 3. User is Policy Holder & hold Health product.
 */
enum class HealthWellnessOrderType {
    /**
     * Values follow criteria 1 to 3 above, in order.
     */
    NON_POLICY_HOLDER,
    POLICY_HOLDER,
    POLICY_HOLDER_HEALTH_PRODUCT
}
