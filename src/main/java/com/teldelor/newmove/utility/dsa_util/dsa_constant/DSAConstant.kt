/*
 * Holds shared constants: a DSAEnv resolved from an id string and a 500L tab navigation timeout.
 */
package com.teldelor.newmove.utility.dsa_util.dsa_constant

import com.teldelor.dsaframework.utils.enum_.DSAEnv

object DSAConstant {
    val PLATFORM: DSAEnv = DSAEnv.fromId("prd")
    val TAB_NAVIGATION_TIMEOUT: Long = 500L
}
