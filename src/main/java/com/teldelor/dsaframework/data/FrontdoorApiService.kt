/*
 * Declares an empty interface whose only member is an empty companion object.
 */
package com.teldelor.dsaframework.data

@Suppress("unused")
interface FrontdoorApiService {
    companion object
}
