package com.teldelor.newmove.utility.encryption

import com.teldelor.newmove.external.api.model.User

/** Encrypts the personal fields of the cached user (username, email, mobile). */
interface EncryptionManager {
    fun encryptUser(user: User?): User?
    fun decryptUser(user: User?): User?
}
