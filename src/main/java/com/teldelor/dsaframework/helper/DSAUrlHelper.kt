/*
 * Builds locale-tagged page URLs. Each method reads a host value from the shared DSAEnvManager,
 * fills in a policy number where a placeholder exists, and passes the result to appendLocale,
 * which adds language and country query parameters from the web app's current language.
 */
package com.teldelor.dsaframework.helper

import android.content.Context

import com.teldelor.dsaframework.DSAFramework
import com.teldelor.dsaframework.utils.environment.DSAEnvManager
import com.teldelor.dsaframework.utils.interface_.DSAUrl
import com.teldelor.dsaframework.utils.model.DSAModel

class DSAUrlHelper(context: Context = DSAFramework.instance.applicationContext) : DSAUrl {
    private val keystoreHelper = KeystoreHelper(context)
    private val envManager = DSAEnvManager.instance

    /**
     * Example: "base/home" with language "en" and country code "US" becomes
     * "base/home?language=en&country=US"; the braces are matched literally, not as a regex.
     */
    fun appendLocale(url: String): String {
        val currentLocale = DSAFramework.instance.webAppInstance.language
        var locParmUrl = url + "?language={1}&country={2}"
        locParmUrl = locParmUrl.replace("{1}", currentLocale.language)
        locParmUrl = locParmUrl.replace("{2}", currentLocale.countryCode)

        return locParmUrl
    }

    fun buildPortfolioUrl(policyNum: String): String {
        // The {0} placeholder is in the appended path, so policy "123" gives host +
        // "/portfolio/policies/123" before the locale query is added.
        var url = envManager.getEnvProperty(DSAModel.EnvVar::hostPortfolioPolicies) + "/portfolio/policies/{0}"
        url = url.replace("{0}", policyNum)

        return appendLocale(url)
    }

    fun buildPolicyDocumentsUrl(policyNum: String): String {
        // Here the host value itself must contain ":policyNumber"; if it does not, replace leaves
        // the URL unchanged.
        var url = envManager.getEnvProperty(DSAModel.EnvVar::hostPolicyDocuments)
        url = url.replace(":policyNumber", policyNum)

        return appendLocale(url)
    }

    override fun getClaimStatusUrl(): String {
        val url = envManager.getEnvProperty(DSAModel.EnvVar::hostClaimStatus)
        return appendLocale(url)
    }

    override fun getHomeUrl(): String {
        val url = envManager.getEnvProperty(DSAModel.EnvVar::hostHome)
        return appendLocale(url)
    }

    override fun getPolicyAddressUrl(): String {
        val url = envManager.getEnvProperty(DSAModel.EnvVar::hostPolicyAddress)
        return appendLocale(url)
    }

    override fun getPolicyChangeHistoryUrl(): String {
        val url = envManager.getEnvProperty(DSAModel.EnvVar::hostPolicyChangeHistory)
        return appendLocale(url)
    }

    override fun getPremiumHistoryUrl(): String {
        val url = envManager.getEnvProperty(DSAModel.EnvVar::hostPremiumHistory)
        return appendLocale(url)
    }

    /**
     * Same host as buildPolicyDocumentsUrl, but any ":policyNumber" placeholder stays unfilled.
     */
    override fun getPolicyDocumentsUrl(): String {
        val url = envManager.getEnvProperty(DSAModel.EnvVar::hostPolicyDocuments)
        return appendLocale(url)
    }

    override fun getProfileUrl(): String {
        val url = envManager.getEnvProperty(DSAModel.EnvVar::hostProfile)
        return appendLocale(url)
    }

}
