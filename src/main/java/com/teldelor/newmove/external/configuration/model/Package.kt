/*
 * Describes a named package with created and modified strings plus a file list.
 */
package com.teldelor.newmove.external.configuration.model

data class Package(
    val name: String?,
    val created: String?,
    val modified: String?,
    val files: List<String>?
)
