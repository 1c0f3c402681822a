/*
 * Implements EncryptionManager by passing username, email and mobile through EncryptionHelper, so
 * stored users share its key and IV.
 */
package com.teldelor.newmove.utility.encryption

import com.teldelor.newmove.external.api.model.User
import javax.inject.Inject

/** The current scheme: each personal field encrypted by [EncryptionHelper]; returns copies. */
class EncryptionManagerV2 @Inject constructor(
    private val encryptionHelper: EncryptionHelper
) : EncryptionManager {

    /**
     * A null user gives null; a null field stays null because encrypt returns null for null.
     */
    override fun encryptUser(user: User?): User? = user?.let {
        it.copy(
            username = encryptionHelper.encrypt(it.username),
            email = encryptionHelper.encrypt(it.email),
            mobile = encryptionHelper.encrypt(it.mobile)
        )
    }

    /**
     * Each non-null field must be a value made by encrypt, or decrypt throws.
     */
    override fun decryptUser(user: User?): User? = user?.let {
        it.copy(
            username = encryptionHelper.decrypt(it.username),
            email = encryptionHelper.decrypt(it.email),
            mobile = encryptionHelper.decrypt(it.mobile)
        )
    }
}
