/*
 * Body for AppService.updateAvatar; its mutable nullable fields can be set after construction.
 */
package com.teldelor.newmove.external.api.app.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 8)
data class AvatarRequest(
    var userId: String? = null,

    var avatar: String? = null,
)
