/*
 * Contract through which a DSAWebListener is handed to an implementation.
 */
package com.teldelor.dsaframework.utils.interface_

interface DSACore {
    fun setWebListener(listener: DSAWebListener)
}
