/*
 * Carries the single nullable id returned for an installation.
 */
package com.teldelor.newmove.external.api.app.model

data class InstallationResponse(

    val id: String?
)
