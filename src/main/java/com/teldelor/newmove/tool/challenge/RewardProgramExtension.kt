/*
 * Picks the tier 1 or tier 2 title map, falling back to title.
 */
package com.teldelor.newmove.tool.challenge

import com.teldelor.newmove.external.api.facade.model.RewardzPayload

fun RewardzPayload.titleForTier(tier: Int?): Map<String, String>? = when (tier) {
    1 -> titleTier1 ?: title
    2 -> titleTier2 ?: title
    else -> title
}
