/*
 * Mutable record whose fields start null, with empty permissions and isConfirmed false.
 */
package com.teldelor.newmove.external.api.facade.model

data class TrackerTransaction(
    var identifier: String? = null,
    var userId: String? = null,
    var type: String? = null,
    var platform: String? = null,
    var data: Data? = null,
    var permission: List<String> = emptyList(),
    var isConfirmed: Boolean = false,
) {
    /**
     * Nested holder for an optional device name.
     */
    data class Data(var deviceName: String? = null)
}
