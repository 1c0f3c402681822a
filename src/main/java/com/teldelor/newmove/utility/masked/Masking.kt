package com.teldelor.newmove.utility.masked

private const val MASK = '*'

/**
 * Keeps the first two characters of the name part and the whole domain:
 * "sample@mail.example" -> "sa****@mail.example". Text without "@" is returned as is.
 */
fun String.maskEmail(): String {
    val at = indexOf('@')
    if (at < 0) return this
    val visible = minOf(2, at)
    return take(visible) + MASK.toString().repeat(at - visible) + substring(at)
}

/** Keeps only the last four characters: "91234567" -> "****4567". */
fun String.maskAccountNumber(): String =
    if (length <= 4) this else MASK.toString().repeat(length - 4) + takeLast(4)

@JvmName("maskedEmailOf")
fun maskEmail(email: String): String = email.maskEmail()

@JvmName("maskedAccountNumberOf")
fun maskAccountNumber(accountNumber: String): String = accountNumber.maskAccountNumber()
