/*
 * Gives each filter category a lowercase string value; POLICY, for example, carries "mypolicy".
 */
package com.teldelor.newmove.external.api.facade.model

enum class FilterType(val value: String) {
    ALL("all"),
    MOVE("move"),
    POLICY("mypolicy")
}
