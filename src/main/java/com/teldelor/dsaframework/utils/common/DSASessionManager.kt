package com.teldelor.dsaframework.utils.common

import android.content.Context

import com.teldelor.dsaframework.DSAFramework
import com.teldelor.dsaframework.helper.CommonHelper
import com.teldelor.dsaframework.helper.KeystoreHelper
import com.teldelor.dsaframework.utils.error.DSAException
import com.teldelor.dsaframework.utils.model.DSAModel.Token

/**
 * Manages the storage and session status of DSA tokens.
 *
 * This object provides methods for storing and validating DSA session tokens
 * to handle session management securely within the application.
 */
object DSASessionManager {

    /**
     * Stores the Access and Refresh tokens securely.
     *
     * @param session The Token to store
     * @param applicationContext The application context used to create
     * an instance of KeystoreHelper (by default set to DSAFramework.instance.applicationContext)
     * @exception DSAException Missing or invalid token data
     */
    @Throws(DSAException::class)
    fun storeSession(
        session: Token,
        applicationContext: Context = DSAFramework.instance.applicationContext
    ){
        // Building the helper may create the key pair and stored keys, even when the checks below
        // then throw.
        val keystoreHelper = KeystoreHelper(applicationContext)

        // Only the first failing check is reported, in the order access token, refresh token, then
        // expiresIn.
        when{
            CommonHelper.isTokenExpired(session.accessToken) -> throw DSAException("ERROR_ACCESS_TOKEN_EXPIRY")
            CommonHelper.isTokenExpired(session.refreshToken) -> throw DSAException("ERROR_MISSING_REFRESH_TOKEN")
            session.expiresIn == 0 -> throw DSAException("ERROR_MISSING_EXPIRES_IN")
        }
        keystoreHelper.setSessionData(session)
    }

    /**
     * Indicates whether the session is still valid based on the Access Token expiry.
     */
    fun isSessionValid():Boolean {
        // With no stored session this checks the accessToken of a default Token().
        val accessToken = KeystoreHelper(DSAFramework.instance.applicationContext).getSessionData().accessToken
        return !CommonHelper.isTokenExpired(accessToken)
    }
}
