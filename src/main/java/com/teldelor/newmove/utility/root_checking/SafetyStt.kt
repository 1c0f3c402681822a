package com.teldelor.newmove.utility.root_checking

/** The device's safety status as checked once by [RootCheckingManager]. */
data class SafetyStt(
    val isDebugEnabled: Boolean,
    val isUsbPlugged: Boolean,
    val isProxied: Boolean,
    val isEmulator: Boolean
)
