/*
 * Defines a Throwable subclass carrying a caller-supplied message and no cause.
 */
package com.teldelor.newmove.exception

class NoUserOverallFoundException(message: String) : Throwable(message)
