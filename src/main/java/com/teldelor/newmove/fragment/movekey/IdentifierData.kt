/*
 * Parcelable value that pairs an identifier and its nullable OTP type with a second identifier and
 * nullable type carrying the CWS suffix.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Parcelable

import com.teldelor.newmove.forgot_password.viewmodel.OtpType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class IdentifierData(
    val identifier: String,
    val identifierType: OtpType?,
    val identifierCWS: String,
    val identifierTypeCWS: OtpType?
) : Parcelable
