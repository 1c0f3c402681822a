/*
 * Because it is an IOException, it reaches OkHttp callers as an ordinary failed call.
 */
package com.teldelor.move.services.interceptor

import java.io.IOException

class NoConnectivityException : IOException("No network connectivity")
