package com.teldelor.newmove.fragment.app_support

/**
 * Holds analytics properties within JS bridge data for JS bridge analytics.
 *
 * @property name The name of the analytics event.
 * @property params The parameters included in the analytics event.
 */
data class JSBridgeAnalytics(
    val name: String?,
    val params: HashMap<String, Any?>?
)
