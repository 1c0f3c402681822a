package com.teldelor.dsaframework.utils.interface_

/**
 * What DSAWebViewManager asks of a web view: an empty url reloads the current page.
 */
interface DSAWebCore {
    fun reload(url: String = "")
}
