/*
 * Prefixes non-empty, non-network image paths with a fixed blob base; null, empty and network URLs
 * pass through.
 */
package com.teldelor.newmove.tool.localisation

import android.webkit.URLUtil

fun String?.resolveImageUrl(): String? {
    return if (!this.isNullOrEmpty() && !URLUtil.isNetworkUrl(this)) {
        "https://servicing.app.example/blob/public/$this"
    } else {
        this
    }
}
