/*
 * Builds the Intents that open the reward screens. Each public create method first sends a user
 * whose cached email is not verified to the verify-email screen, then sends a user who still needs
 * the lead-gen form to the lead-gen terms screen. Only when both checks pass does it open
 * RewardWebViewActivity, with a WebViewFragmentArgs bundle holding the page URL and, for most
 * pages, "name:value" strings carrying the access token. URLs start from the facade gateway URL or
 * the configured reward base URL, and the user id, user type, country and language are added from
 * the cache and app data.
 */
package com.teldelor.newmove.rewards.rewardz

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.teldelor.move.auth.AuthManager
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.newmove.activity.lead_gen.LeadGenTermsActivity
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.tool.leadgen.LeadGenManager
import com.teldelor.newmove.utility.configuration.ConfigRepository

/**
 * The class keeps no state of its own. Every value is read again on each call, so a change to the
 * cached user or the configuration shows up in the next Intent built.
 */
class RewardzManager(
    private val authManager: AuthManager,
    private val configRepository: ConfigRepository,
    private val cache: AppCache,
    private val appData: AppData,
    private val switchableApiGatewayManager: SwitchableApiGatewayManager,
    private val leadGenManager: LeadGenManager
) {
    fun createPrivilegesRewardIntent(context: Context, privilegesRewardUrl: String): Intent {
        // Email verification is checked before the lead-gen form. A user who fails both checks is
        // sent to the verify-email screen first.
        return if (!isEmailVerified()) {
            createVerifyEmailIntent(context)
        } else if (isNeedLeadGenForm()) {
            createLeadGenTermsIntent(context)
        } else {
            // The token is read when the Intent is built, so a later token refresh does not change
            // an Intent that was already created.
            Intent(context, RewardWebViewActivity::class.java).apply {
                putExtras(
                    WebViewFragmentArgs(
                        buildPrivilegesRewardUrl(privilegesRewardUrl), null, false, null, null, false, null,
                        arrayOf("mAuthorization:" + authManager.getAccessToken()),
                        false
                    ).toBundle()
                )
            }
        }
    }

    /**
     * Uses the same gate as the other create methods. The URL it opens carries no user query
     * parameters.
     */
    fun createCustomerPrivilegesRewardIntent(context: Context): Intent {
        return if (!isEmailVerified()) {
            createVerifyEmailIntent(context)
        } else if (isNeedLeadGenForm()) {
            createLeadGenTermsIntent(context)
        } else {
            Intent(context, RewardWebViewActivity::class.java).apply {
                putExtras(
                    WebViewFragmentArgs(
                        getCustomerPrivilegesRewardUrl(), null, false, null, null, false, null,
                        arrayOf("mAuthorization:" + authManager.getAccessToken()),
                        false
                    ).toBundle()
                )
            }
        }
    }

    fun createSelfSetTargetRewardIntent(context: Context): Intent {
        return if (!isEmailVerified()) {
            createVerifyEmailIntent(context)
        } else if (isNeedLeadGenForm()) {
            createLeadGenTermsIntent(context)
        } else {
            Intent(context, RewardWebViewActivity::class.java).apply {
                putExtras(
                    WebViewFragmentArgs(
                        getSelfSetTargetRewardUrl(), null, false, null, null, false, null,
                        arrayOf("mAuthorization:" + authManager.getAccessToken()),
                        false
                    ).toBundle()
                )
            }
        }
    }

    /**
     * The home URL is computed twice and placed in two argument slots. No token strings are passed
     * here. Both slots are null when the configuration has no rewardBaseUrl.
     */
    fun createRewardHomeIntent(context: Context): Intent {
        return if (!isEmailVerified()) {
            createVerifyEmailIntent(context)
        } else if (isNeedLeadGenForm()) {
            createLeadGenTermsIntent(context)
        } else {
            Intent(context, RewardWebViewActivity::class.java).apply {
                putExtras(
                    WebViewFragmentArgs(
                        getRewardHomeUrl(), null, false, getRewardHomeUrl(), null, false, null, null,
                        false
                    ).toBundle()
                )
            }
        }
    }

    /**
     * Three strings are passed, two of them tokens and one an app version, unlike the single token
     * string used by the privileges and target pages.
     */
    fun createRewardIntent(context: Context, rewardId: String): Intent {
        return if (!isEmailVerified()) {
            createVerifyEmailIntent(context)
        } else if (isNeedLeadGenForm()) {
            createLeadGenTermsIntent(context)
        } else {
            Intent(context, RewardWebViewActivity::class.java).apply {
                putExtras(
                    WebViewFragmentArgs(
                        buildRewardUrl(rewardId), null, false, null, null, false, null,
                        arrayOf(
                            "mAuthorization:" + authManager.getAccessToken(),
                            "AuthorizationBase64:" + authManager.getAccessTokenBase64(),
                            "App-Version:9.4.7"
                        ),
                        false
                    ).toBundle()
                )
            }
        }
    }

    /**
     * Returns false when no user model is cached, or when its flag is null.
     */
    fun isEmailVerified(): Boolean = cache.getNewUserModel()?.isEmailVerified ?: false

    /**
     * Returns true only when all three conditions hold: the CAS member is missing or not a valid
     * move user, the configuration has lead-gen enabled, and no lead-gen reference id is stored.
     * Example: member null, flag true, reference id "" gives true. A valid move user gives false
     * whatever the configuration says.
     */
    fun isNeedLeadGenForm(): Boolean {
        val casMember = cache.getCasMember()
        if (casMember?.isValidMoveUser != true) {
            val content = configRepository.getConfiguration().content
            if (content?.isLendGenEnabled == true) {
                return leadGenManager.getLeadGenReferenceId() == null ||
                    leadGenManager.getLeadGenReferenceId().isNullOrEmpty()
            }
        }
        return false
    }

    private fun buildPrivilegesRewardUrl(privilegesRewardUrl: String): String {
        // The given path is joined to the gateway URL by plain string concatenation, with no
        // separator added. Uri.Builder encodes the query value, and a missing user id yields
        // "userId=" with an empty value.
        return Uri.parse(switchableApiGatewayManager.getFacadeGatewayUrl() + privilegesRewardUrl)
            .buildUpon()
            .appendQueryParameter("userId", cache.getNewUserModel()?.id ?: "")
            .build().toString()
    }

    private fun buildRewardUrl(rewardId: String): String {
        // The rewardId is placed into the path text as it is, while the four query values are
        // encoded by Uri.Builder.
        return Uri.parse("${switchableApiGatewayManager.getFacadeGatewayUrl()}/Rewards/navigation/reward/$rewardId")
            .buildUpon()
            .appendQueryParameter("userId", cache.getNewUserModel()?.id ?: "")
            .appendQueryParameter("userType", getUserType())
            .appendQueryParameter("country", appData.getCountry())
            .appendQueryParameter("language", appData.getLanguage())
            .build().toString()
    }

    /**
     * Checks run in a fixed order, and the first match wins. Example: a valid member who is both
     * active staff and active agent gets "ph-staff". A non-member agent gets "agent". A user with
     * no flags gets "nph".
     */
    private fun getUserType(): String {
        val isPh = cache.getCasMember()?.isValidMoveUser ?: false
        val isStaff = cache.getAppsUserOverall()?.userState?.isActiveStaff ?: false
        val isAgent = cache.getAppsUserOverall()?.userState?.isActiveAgent ?: false

        return if (isPh && isStaff) {
            "ph-staff"
        } else if (isPh && isAgent) {
            "ph-agent"
        } else if (isStaff) {
            "staff"
        } else if (isAgent) {
            "agent"
        } else if (isPh) {
            "ph"
        } else {
            "nph"
        }
    }

    /**
     * Builds the same four query parameters as buildRewardUrl, but against the dashboard path.
     */
    private fun getDashBoardUrl(): String {
        return Uri.parse("${switchableApiGatewayManager.getFacadeGatewayUrl()}/Rewards/navigation/dashboard")
            .buildUpon()
            .appendQueryParameter("userId", cache.getNewUserModel()?.id ?: "")
            .appendQueryParameter("userType", getUserType())
            .appendQueryParameter("country", appData.getCountry())
            .appendQueryParameter("language", appData.getLanguage())
            .build().toString()
    }
    /**
     * Adds only the user id as a query parameter, not the user type, country or language.
     */
    private fun getSelfSetTargetRewardUrl(): String {
        return Uri.parse("${switchableApiGatewayManager.getFacadeGatewayUrl()}/Rewards/navigation/self-set-target-reward")
            .buildUpon()
            .appendQueryParameter("userId", cache.getNewUserModel()?.id ?: "")
            .build().toString()
    }
    /**
     * Returns the bare gateway path with no query string.
     */
    private fun getCustomerPrivilegesRewardUrl(): String {
        return "${switchableApiGatewayManager.getFacadeGatewayUrl()}/Rewards/navigation/customer-privileges-reward"
    }
    /**
     * Returns null when the configuration, its content or its rewardBaseUrl is null.
     */
    private fun getRewardHomeUrl(): String? {
        val configuration = configRepository.getConfiguration()
        val rewardBaseUrl = configuration?.content?.rewardBaseUrl;
        // Values are joined as raw text, without URL encoding. Kotlin string concatenation turns a
        // missing user id into the literal text "null".
        return rewardBaseUrl?.let{rewardBaseUrl+
            "?userId=" +
            cache.getNewUserModel()?.id +
            "&userType=" +
            getUserType() +
            "&country=" +
            appData.getCountry() +
            "&language=" +
            appData.getLanguage()}
    }

    /**
     * The Intent carries no extras, so the target screen gets nothing about which reward was asked
     * for.
     */
    private fun  createLeadGenTermsIntent(context: Context) =
        Intent(context, LeadGenTermsActivity::class.java)

    /**
     * The Intent has no extras. It takes the caller's context, so launch flags depend on where it
     * is started from.
     */
    private fun createVerifyEmailIntent(context: Context) =
        Intent(context, VerifyEmailActivity::class.java)
}
