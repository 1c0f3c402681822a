package com.teldelor.newmove.fragment.app_support

/**
 * Holds the data passed from JS bridge for JS bridge action.
 *
 * @property callbackFunctionName Name of the callback JS bridge function
 * @property url Url
 * @property email Email address
 * @property subject The subject
 * @property details The details
 * @property screenshot The screenshot
 * @property country Country
 * @property language Language
 * @property phoneNumber Phone number
 * @property name Name
 * @property appVersion App version
 * @property deviceName Device name
 * @property deviceOs Device OS
 * @property filename File name
 * @property header Header values
 * @property query Query values
 * @property category Category
 * @property question Question
 * @property feedbackSummary Feedback summary
 * @property feedbackDetails Feedback details
 * @property isSearch Whether this is a search
 */
data class JSBridgeData(
    val callbackFunctionName: String?,

    val url: String?,

    val email: String?,
    val subject: String?,
    val details: String?,
    val screenshot: String?,

    val country: String?,
    val language: String?,

    val phoneNumber: String?,

    val name: String?,
    val appVersion: String?,
    val deviceName: String?,
    val deviceOs: String?,
    val filename: String?,

    val header: Map<String, String>?,
    val query: Map<String, String>?,
    val category: String?,
    val question: String?,
    val feedbackSummary: String?,
    val feedbackDetails: String?,
    val isSearch: Boolean?,
)
