/*
 * Holds the URL requested by one remote tracker log entry, which may be null.
 */
package com.teldelor.newmove.fragment.admin.model

data class AdminRemoteTrackerLog(val requestUrl: String?)
