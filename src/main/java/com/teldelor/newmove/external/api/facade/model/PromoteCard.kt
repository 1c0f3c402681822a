/*
 * Describes a promotional card as read by Jackson. Every constructor parameter has a default, so a
 * field missing from the JSON keeps that default instead of failing.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class PromoteCard(
    val country: String = "",
    val target: Target = Target.NONE,
    val endDate: Date? = null,
    val landingPage: String? = "",
    val order: Int = 0,
    val language: String = "",
    val imageUrl: String = "",
    val overlay: String = "",
    val subtitle: String = "",
    val id: String = "",
    val appLaunch: AppLaunch? = null,
    val mode: BrowserMode? = BrowserMode.IN_APP,
    val imageCropPosition: CropPosition = CropPosition.CENTER
) {
    data class AppLaunch(val androidDeepLink: String, val androidStoreLink: String)

    /**
     * Audience of a card, matched by its lowercase wire name. An unrecognised name becomes NONE
     * only when the mapper is set to read unknown enum values using the default.
     */
    enum class Target {
        @JsonProperty("policyholder") POLICY_HOLDER,
        @JsonProperty("nonpolicyholder") NON_POLICY_HOLDER,
        @JsonProperty("everyone") EVERYONE,
        @JsonProperty("staff") STAFF,
        @JsonProperty("agent") AGENT,
        @JsonProperty("targeted") TARGETED,
        @JsonProperty("digitalUser") DIGITAL_USER,
        @JsonProperty("banca") BANCA_USER,
        @JsonEnumDefaultValue NONE
    }

    enum class CropPosition {
        @JsonProperty("top") TOP,
        /**
         * CENTER is both the wire value "center" and the fallback for unknown crop names.
         */
        @JsonProperty("center") @JsonEnumDefaultValue CENTER,
        @JsonProperty("bottom") BOTTOM,
    }
}
