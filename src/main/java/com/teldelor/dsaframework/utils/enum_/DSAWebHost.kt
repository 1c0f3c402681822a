package com.teldelor.dsaframework.utils.enum_

/**
 * The web destination a DSAWebView shows; DSAWebViewManager keeps one web view per host.
 */
enum class DSAWebHost {
    HOME,
    PORTFOLIO,
    PROFILE,
    POLICY_ADDRESS,
    POLICY_CHANGE_HISTORY,
    PREMIUM_HISTORY,
    CLAIM_STATUS,
    POLICY_DOCUMENTS,
    OTHERS
}
