/*
 * Pairs each error kind with a fixed code string and reports it to Firebase Crashlytics, so a
 * caught exception can be filed under a code without the caller touching Crashlytics directly.
 */
package com.teldelor.newmove.tool.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

enum class FirebaseError(val code: String) {
    FAIL_TO_DOWNLOAD_CONFIGURATION("100-001A"),
    FAIL_TO_PROCESS_CONFIGURATION("100-002A"),
    TRACKER_BINDING_ALREADY_BIND("102-001A"),
    UNAUTHORIZED_AUTHORIZATION_REQUIRED("401-2000A"),
    UNAUTHORIZED_ACCESS_PRIVILEGE_REQUIRED("401-2001A"),
    UNAUTHORIZED_ACCOUNT_HAS_EXPIRED("401-2002A"),
    BAD_REQUEST_LOGIN_INVALID_INPUT("400-1001A"),
    BAD_REQUEST_ACCOUNT_NOT_EXIST("400-1004A"),
    BAD_REQUEST_LOGIN_FAILED("400-1009A"),
    BAD_REQUEST_OTP_EXPIRED_INVALID("400-1016A"),
    BAD_REQUEST_OTP_EXPIRED("400-1017A"),
    BAD_REQUEST_ACCOUNT_DEACTIVATED("400-1019A"),
    BAD_REQUEST_RESET_CURRENT_PASSWORD_INVALID("400-1032A"),
    BAD_REQUEST_MOVE_KEY_INVALID("400-1301A"),
    BAD_REQUEST_MOVE_KEY_USED("400-1311A"),
    BAD_REQUEST_CHANGE_PASSWORD_ERROR("400-1044A"),
    UNKNOWN_ERROR_CODE("600-001A"),
    NO_NETWORK_ERROR_CODE("600-002A"),
    DACADOO_CREATE_ACC_KEEP_PENDING("700-001A"),
    SAMSUNG_DEADOBJECT_ERROR("800-001A"),
    INTENT_ACTIVITY_NOT_FOUND("900-001A"),
    EMPTY_ERROR_CODE("")
    ;

    /**
     * Writes the code as a Crashlytics log line before recording the exception as a non-fatal, so
     * the code is among the logs attached to that report; swapping the two calls would leave it
     * for a later report instead.
     */
    fun log(exception: Throwable) {
        FirebaseCrashlytics.getInstance().log(code)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
