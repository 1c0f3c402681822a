/*
 * Holds no navigation actions, because the companion object is empty and offers nothing to call.
 */
package com.teldelor.newmove.forgot_password.fragment

@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
class ForgotPasswordErrorDialogDirections private constructor() {
    companion object {
    }
}
