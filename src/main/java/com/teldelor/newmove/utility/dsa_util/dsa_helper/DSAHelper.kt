package com.teldelor.newmove.utility.dsa_util.dsa_helper

import com.teldelor.move.cache.AppCache
import javax.inject.Inject

/** The signed-in user's locale for the DSA web pages; empty when no user is cached. */
class DSAHelper @Inject constructor(private val appCache: AppCache) {

    val language: String
        get() = appCache.newUserModel?.language.orEmpty()

    val country: String
        get() = appCache.newUserModel?.country.orEmpty()
}
