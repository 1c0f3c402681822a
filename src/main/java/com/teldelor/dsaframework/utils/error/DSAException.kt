/*
 * Exception that can carry an error type and code, which only the two-string constructor sets.
 */
package com.teldelor.dsaframework.utils.error

class DSAException : Exception {
    /**
     * Reading this throws unless the type-and-code constructor ran.
     */
    lateinit var errorCode: String
    private var errorType: String? = null

    constructor(): super()
    constructor(message: String): super(message)
    constructor(message: String, cause: Throwable): super(message, cause)
    constructor(errorType: String, errorCode: String): super(errorCode) {
        this.errorType = errorType
        this.errorCode = errorCode
    }
}
