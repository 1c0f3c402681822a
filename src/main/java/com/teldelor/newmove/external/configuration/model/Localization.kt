package com.teldelor.newmove.external.configuration.model

/**
 * @param content the localized contents as a set of key/value pairs.
 */
data class Localization (
    val content: HashMap<String, String>?
)
