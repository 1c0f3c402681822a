package com.teldelor.newmove.utility.formatter

/** Matches a leading international prefix such as "+852 " or "+65-". */
private val internationalPrefix = Regex("^\\+\\d{1,3}[\\s-]+")

/** The number without its international dialling prefix, e.g. "+852 91234567" -> "91234567". */
fun String.toLocalPhoneNumber(): String = replaceFirst(internationalPrefix, "").trim()

@JvmName("localPhoneNumberOf")
fun toLocalPhoneNumber(phoneNumber: String): String = phoneNumber.toLocalPhoneNumber()
