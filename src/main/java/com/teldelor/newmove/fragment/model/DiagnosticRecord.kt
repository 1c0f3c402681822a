/*
 * One diagnostic entry; text fields default to empty, but both status flags are required.
 */
package com.teldelor.newmove.fragment.model

data class DiagnosticRecord(
    val date: String = "",
    val moveStep: String = "",
    val deviceStep: String = "",
    val deviceName: String = "",
    val isNA: Boolean,
    val isError: Boolean
)
