/*
 * Cleans up the cached user record after an upgrade so that later code sees one flat, plain-text
 * user model. normalizeUserModel is the only public entry point and fixes the order: first undo
 * old-scheme field encryption, then fold the nested legacy data fields into the top-level user,
 * write the result back to the cache, and finally validate it. If validation finds the record or
 * the auth token incomplete, both the cache and the auth store are cleared.
 */
package com.teldelor.newmove.utility.user_model_migration

import android.text.TextUtils
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.utility.encryption.EncryptionManagerV1
import timber.log.Timber

class DatabaseMigrationManager(
    val appCache: AppCache,
    val authData: AuthData,
    val appData: AppData,
    private val encryptionManagerV1: EncryptionManagerV1
) {

    /**
     * Reads the model back from the cache, so it checks what normalizeUserModel just stored. A
     * missing id, country or language, or an empty token, fails the check.
     */
    private fun validateUserModel() {
        val user: User? = appCache.newUserModel
        if (user == null || TextUtils.isEmpty(user.id) ||
            TextUtils.isEmpty(user.country) ||
            TextUtils.isEmpty(user.language) ||
            TextUtils.isEmpty(authData.token)
        ) {
            Timber.e("user object error, clearing data")

            //Clear cached data and token if the user model is incomplete
            appCache.clear()
            authData.clear()
        }
    }

    private fun migrateEncryption() {
        val userInfo: User? = appCache.encryptedNewUserModel
        // Migration is skipped only when neither email nor username is non-empty and encrypted
        // with the old scheme. If either one qualifies, both conditions are false and execution
        // falls through.
        if (userInfo?.email.isNullOrEmpty() || !encryptionManagerV1.isEncrypted(userInfo?.email)) {
            if (userInfo?.username.isNullOrEmpty() || !encryptionManagerV1.isEncrypted(userInfo?.username!!)) {
                Timber.d("==> Don't need to migrate encryptionManagerV1 to encryptionManagerV2")
                return
            }
        }
        Timber.d("==> Migration started: from encryptionManagerV1 to encryptionManagerV2")
        // The non-null assertion holds because reaching here requires an encrypted field, which
        // needs a non-null userInfo.
        val emailBefore = userInfo!!.email
        val decryptedUser = encryptionManagerV1.decryptUser(userInfo)
        val emailAfter = decryptedUser.email
        appCache.setEncryptedNewUserModel(decryptedUser)
        Timber.d("==> Check migrate-user.emailBefore:$emailBefore-emailAfter1:$emailAfter-emailAfter2:${decryptedUser.email}")
    }

    fun normalizeUserModel() {
        migrateEncryption()
        val user: User? = appCache.newUserModel
        // The legacy nested data is copied up only partly. Country moves only when non-empty, so a
        // data country of "" keeps the existing one. Language moves only if the top-level value is
        // null. refId is always overwritten, even with null. Clearing data afterwards stops a
        // second run from re-mapping.
        if (user?.data != null) {
            //Re-map from old database
            if (user.data?.country?.isNotEmpty() == true) {
                user.country = user.data!!.country
            }
            if (user.language == null) user.language = user.data?.language
            user.refId = user.data?.refId
            user.data = null
        }
        // This save happens even when no legacy data was found, and it comes before validation
        // runs.
        appCache.setEncryptedNewUserModel(user)
        validateUserModel()
    }
}
