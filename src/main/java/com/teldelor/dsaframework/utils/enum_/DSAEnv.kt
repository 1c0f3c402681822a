package com.teldelor.dsaframework.utils.enum_

/**
 * Environment of the DSA web app: its id as the app names it and the host that serves it.
 */
enum class DSAEnv(val id: String, val host: String) {
    PRD("prd", "https://dsa.example");

    companion object {
        fun fromId(id: String): DSAEnv = values().first { it.id == id }
    }
}
