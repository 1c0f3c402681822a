/*
 * Singleton that holds the selected DSA environment and derives every web and API URL from that
 * environment's host. getEnvProperty builds a fresh EnvVar from the current host on each call and
 * reads one property from it. A change made through setCurrentEnvironment therefore shows up in
 * the next lookup without any cached values.
 */
package com.teldelor.dsaframework.utils.environment

import android.content.pm.ApplicationInfo
import com.teldelor.dsaframework.DSAFramework
import com.teldelor.dsaframework.utils.enum_.DSAEnv
import com.teldelor.dsaframework.utils.model.DSAModel
import kotlin.reflect.KProperty1

/**
 * Holds the environment set by DSAWebApp.configure and answers its URLs and keys.
 */
object DSAEnvManager {
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance: DSAEnvManager get() = this

    /**
     * Stays PRD until setCurrentEnvironment is called.
     */
    private var currentEnv: DSAEnv = DSAEnv.PRD

    /** Web contents debugging follows the app's debuggable flag. */
    val isDebug: Boolean
        get() = (DSAFramework.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun setCurrentEnvironment(env: DSAEnv) {
        currentEnv = env
    }

    /**
     * Example: with host H, passing EnvVar::hostProfile returns H/#/profile, and EnvVar::apiBffUrl
     * returns H/bff/.
     */
    fun getEnvProperty(property: KProperty1<DSAModel.EnvVar, String>): String =
        property.get(envVarOf(currentEnv.host))

    private fun envVarOf(host: String) = DSAModel.EnvVar(
        hostHome = "$host/#/home",
        hostPortfolioPolicies = "$host/#",
        hostProfile = "$host/#/profile",
        hostPolicyAddress = "$host/#/policy-address",
        hostPolicyChangeHistory = "$host/#/policy-change-history",
        hostPremiumHistory = "$host/#/premium-history",
        hostClaimStatus = "$host/#/claim-status",
        hostPolicyDocuments = "$host/#/policies/:policyNumber/documents",
        hostViewPolicyDocuments = "$host/#/policies/:policyNumber/documents/view",
        apiFrontdoorUrl = "$host/frontdoor/",
        apiBffUrl = "$host/bff/",
        apiKey = "",
        apiPocPassword = "",
        apiPocUserNames = emptyArray()
    )
}
