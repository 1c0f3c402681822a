/*
 * Wraps a nullable Data whose id defaults to empty and whose average and max default to zero.
 */
package com.teldelor.newmove.fragment.model

import java.util.Date

data class ChallengeBenchmarks (
    val data : Data?
){
    /**
     * Only createdDate has no default, so every construction must pass it, even as null.
     */
    data class Data(
        val challengeId : String = "",
        val average : Int = 0,
        val max : Int = 0,
        val createdDate : Date?
    )
}
