/*
 * Lists where the upgrade password error dialog was opened from, which selects its analytics
 * events.
 */
package com.teldelor.newmove.auth_complexity

enum class UpgradePasswordErrorEntryPoint {
    NONE,
    REGISTRATION,
    PROFILE
}
