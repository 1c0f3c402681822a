/*
 * Defines a Throwable subclass with neither message nor cause.
 */
package com.teldelor.newmove.exception

class DacadooAccountPollingException: Throwable()
