package com.garrolix.dynamicui.models

import java.util.ArrayList

/**
 * Range of build versions, plus the versions that should be disabled.
 *
 *@property minVersion The minimum build version
 *@property maxVersion The maximum build version
 *@property disableVersions list of versions to disable
 */
internal data class MinMaxBuildVersion(
    val minVersion: String,
    val maxVersion: String,
    val disableVersions: ArrayList<String>
)
