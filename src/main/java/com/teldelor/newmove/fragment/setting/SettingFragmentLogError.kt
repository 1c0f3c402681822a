package com.teldelor.newmove.fragment.setting

import timber.log.Timber

/**
 * Wraps `Timber.w` so it can be passed around as a `(Throwable) -> Unit`.
 */
internal class SettingFragmentLogError private constructor() :
    (Throwable) -> Unit {

        fun logError(throwable: Throwable){
            Timber.w(throwable)
        }

        override fun invoke(throwable: Throwable) {
            logError(throwable)
        }

    companion object {
        /**
         * Single shared instance; the private constructor makes every caller pass this same
         * function object.
         */
        val instance:SettingFragmentLogError = SettingFragmentLogError()
    }


}
