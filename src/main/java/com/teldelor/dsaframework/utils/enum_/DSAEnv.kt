package com.teldelor.dsaframework.utils.enum_

/**
 * Environment of the DSA web app: its id as the app names it and the path of the web app on its host.
 */
enum class DSAEnv(val id: String, private val path: String) {
    PRD("prd", "/dsa");

    /** The host that serves it: the setting backend.url (on the JVM host, the backend stand-in), else the placeholder. */
    val host: String
        get() = System.getProperty("backend.url")?.let { it + path } ?: "https://dsa.example"

    companion object {
        fun fromId(id: String): DSAEnv = values().first { it.id == id }
    }
}
