/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.teldelor.move.exception;

public class AppRuntimeException extends java.lang.RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}
