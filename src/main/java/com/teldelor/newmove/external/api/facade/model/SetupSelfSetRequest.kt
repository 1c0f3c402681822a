/*
 * Request body for a self-set challenge setup, with steps, days and a preset flag.
 */
package com.teldelor.newmove.external.api.facade.model

import kotlin.jvm.JvmField

data class SetupSelfSetRequest (
    val steps: Int = 0,
    val days: Int = 0,
    @JvmField val isPreset: Boolean = true
)
