/*
 * Keeps the access and user from digital onboarding in memory until saveUserBioData persists them,
 * so setUserData must run first. saveUserBioData copies the token fields into AuthData, stores the
 * user in AppCache through setEncryptedNewUserModel, and copies language and country into AppData.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel

import androidx.lifecycle.ViewModel
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.newmove.external.api.model.Access
import com.teldelor.newmove.external.api.model.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DigitalOnboardShareVM @Inject constructor(
    private val appCache: AppCache,
    private val appData: AppData,
    private val authData: AuthData
) : ViewModel() {

    private var userData: User? = null
    private var accessData: Access? = null

    /**
     * Language is copied only when country is non-null, so a user with a language but no country
     * leaves AppData unchanged.
     */
    private fun saveUserParam(userModel: User?) {
        if (userModel != null) {
            if (userModel.country != null) {
                appData.language = userModel.language
                appData.country = userModel.country
            }
        }
    }

    fun getTempUserData(): Pair<Access?, User?> {
        return accessData to userData
    }

    fun setUserData(access: Access?, user: User?) {
        accessData = access
        userData = user
    }

    /**
     * With null access, every token field in AuthData is set to null.
     */
    fun saveUserBioData() {
        authData.token = accessData?.accessToken
        authData.refreshToken = accessData?.refreshToken
        authData.ttl = accessData?.ttl
        authData.base64Token = accessData?.accessTokenBase64

        appCache.setEncryptedNewUserModel(userData)
        saveUserParam(userData)
    }
}
