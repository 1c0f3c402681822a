/*
 * Immutable data class bundling five read-only strings for an error dialog.
 */
package com.teldelor.dsaframework.data.model

data class ErrorDialogConfig(
    val sorryTitle: String,
    val title: String,
    val message: String,
    val tryAgain: String,
    val backToHome: String
)
