/*
 * Namespace class nesting plain data holders: a display config with locale, environment hosts and
 * API settings, a token bundle and a host paired with a web view.
 */
package com.teldelor.dsaframework.utils.model

import com.teldelor.dsaframework.ui.DSAWebView
import com.teldelor.dsaframework.utils.enum_.DSAWebHost

class DSAModel {

    data class Config(
        val webLocale: WebLocale,
        val username: String? = null,
        val firstname: String? = null
    )

    /**
     * Because this data class holds an Array, equals and hashCode compare apiPocUserNames by
     * reference, not by contents.
     */
    data class EnvVar(
        val hostHome: String,
        val hostPortfolioPolicies: String,
        val hostProfile: String,
        val hostPolicyAddress: String,
        val hostPolicyChangeHistory: String,
        val hostPremiumHistory: String,
        val hostClaimStatus: String,
        val hostPolicyDocuments: String,
        val hostViewPolicyDocuments: String,
        val apiFrontdoorUrl: String,
        val apiBffUrl: String,
        val apiKey: String,
        val apiPocPassword: String,
        val apiPocUserNames: Array<String>
    )

    /**
     * Both fields are var with empty-string defaults, so a locale can be built empty and filled in
     * later.
     */
    data class WebLocale(
        var language: String = "",
        var countryCode: String = ""
    )

    data class Token(
        var accessToken: String = "",
        var refreshToken: String = "",
        var expiresIn: Int = 0
    )

    data class DSAWebViewVar(
        val host: DSAWebHost?,
        val dsaWebView: DSAWebView?
    )
}
