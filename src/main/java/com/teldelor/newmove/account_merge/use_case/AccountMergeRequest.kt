/*
 * Pairs a user id with a request code, with no logic of its own.
 */
package com.teldelor.newmove.account_merge.use_case

data class AccountMergeRequest(
    val userId: String,
    val requestCode: String
)
