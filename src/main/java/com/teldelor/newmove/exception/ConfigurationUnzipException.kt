/*
 * Defines an unchecked exception that wraps only a cause, with no message.
 */
package com.teldelor.newmove.exception

class ConfigurationUnzipException(cause: Throwable): RuntimeException(null, cause)
