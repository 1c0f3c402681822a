/*
 * Contract supplying one URL string per named page, each from a parameterless getter.
 */
package com.teldelor.dsaframework.utils.interface_

interface DSAUrl {
    fun getHomeUrl(): String
    fun getProfileUrl(): String
    fun getPolicyAddressUrl(): String
    fun getPolicyChangeHistoryUrl(): String
    fun getPremiumHistoryUrl(): String
    fun getClaimStatusUrl(): String
    fun getPolicyDocumentsUrl(): String
}
