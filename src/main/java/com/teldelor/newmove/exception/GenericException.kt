package com.teldelor.newmove.exception

/**
 * Generic exception with custom message
 */
class GenericException(message: String) : Throwable(message)
