/*
 * Models a user account as mutable profile fields, nested input data, preferences and optional
 * bindings to two kinds of external account, along with a user-type enum whose JSON names are
 * fixed by Jackson annotations. Two helpers choose an identifier and sort any string into an
 * e-mail or phone OTP type.
 */
package com.teldelor.newmove.external.api.model

import android.util.Patterns
import com.fasterxml.jackson.annotation.JsonProperty
import com.teldelor.newmove.external.api.facade.model.UserPreference
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.sign_in.dialog.MoveAccountType

/**
 * Mobile, staff type and both bindings are read-only, so changing them needs copy().
 */
data class User(
    var username: String? = null,
    var email: String? = null,
    var language: String? = null,
    var country: String? = null,
    var avatar: String? = null,
    var id: String? = null,
    var clientId: String? = null,
    var isEmailVerified: Boolean = false,
    var refId: String? = null,
    var myHealthRefId: String? = null,
    var data: InputData? = null,
    var preferences: UserPreference? = null,

    val mobile: String? = null,
    val staffType: MoveAccountType? = null,
    val cwsBindingDetail: CWSBinding? = null,
    val sgFindexBindingDetail: SGFindexBinding? = null,

    var backgroundSync: Boolean = false,

) {
    data class InputData(
        var country : String? = null,
        var language: String? = null,
        var version: String? = null,
        var refId: String? = null,
        var myHealthRefId: String? = null
    )

    enum class UserType(val value: String) {
        /**
         * These annotations make Jackson read and write the lowercase strings instead of the
         * constant names, matching each value.
         */
        @JsonProperty("cws")
        TYPE_CWS("cws"),

        @JsonProperty("sgfindex")
        TYPE_SGFindex("sgfindex")
    }

    data class CWSBinding(
        val cwsMcfId: String?,
        val mobile: String?,
        val isBound: Boolean?,
        val isPasswordResetRequired: Boolean?
    )

    data class SGFindexBinding(
        val sgFindexMcfId: String?,
        val email: String?,
        val isBound: Boolean?,
        val isPasswordResetRequired: Boolean?
    )

    // Prefers the e-mail address and falls back to the mobile number when it is missing
    fun getIdentifier() = if (email.isNullOrEmpty().not()) email else mobile

    fun getIdentifierType(identifier: String): OtpType {
        return if (Patterns.EMAIL_ADDRESS.matcher(identifier).matches()) OtpType.TYPE_EMAIL else OtpType.TYPE_PHONE
    }
}
