/*
 * Holds the cards plus a rotation time that defaults to 5 when omitted.
 */
package com.teldelor.newmove.external.api.facade.model

data class PromoteCardResponse(val rotationTime: Int = 5, val cards: List<PromoteCard> = emptyList())
