/*
 * Stores and reads a MoveAccountType in a Bundle under a private key. A null bundle or a missing
 * entry reads back as null.
 */
@file:JvmName("MoveAccountArgsExtKt")

package com.teldelor.newmove.sign_in.dialog

import android.os.Bundle

fun Bundle?.accountTypeFromBundle(): MoveAccountType? {
    return this?.getSerializable(ARG_ACCOUNT_TYPE) as MoveAccountType?
}

fun accountTypeToBundle(accountType: MoveAccountType?) = Bundle().apply {
    putSerializable(ARG_ACCOUNT_TYPE, accountType)
}

// region private
private const val ARG_ACCOUNT_TYPE = "MOVE_ACCOUNT_TYPE_KEY"
// endregion
