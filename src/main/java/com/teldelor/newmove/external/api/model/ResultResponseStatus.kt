/*
 * Pairs each status constant with the lowercase string held in apiValue.
 */
package com.teldelor.newmove.external.api.model

enum class ResultResponseStatus (val apiValue: String){
    SUCCESS("success"),
    FAIL("fail")
}
