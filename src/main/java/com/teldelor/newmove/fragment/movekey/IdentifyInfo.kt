/*
 * Parcelable set of identity details that travels as the "info" argument to the account-identify
 * OTP screen; the date of birth, onboarding flag and chosen document may be null.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Parcelable

import com.teldelor.newmove.forgot_password.viewmodel.OtpType

import java.util.Calendar

import kotlinx.android.parcel.Parcelize

@Parcelize
data class IdentifyInfo(
    val docId: String,
    val dob: Calendar?,
    val identifier: String,
    val identifierType: OtpType,
    val isIdentifyDashBoard: Boolean,
    val isDigitalOnboarding: Boolean? = null,
    val selectedIdentificationDocument: String? = null
) : Parcelable
