package com.teldelor.newmove.external.configuration.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

class Configuration(
    private val content: Content?
) {
    @StabilityInferred(parameters = 0)
    class Content {
        @StabilityInferred(parameters = 8)
        class HealthWellnessCardSection {
            @StabilityInferred(parameters = 8)
            data class Section(
                val localization: Map<String, SectionLocalization> = emptyMap(),
                val orderNPH: Int = 0,
                val orderPH: Int = 0,
                val orderPHWithHealthProduct: Int = 0,
                val items: List<Item> = emptyList()
            ) {
                @StabilityInferred(parameters = 8)
                data class Item(
                    val localization: Map<String, ItemLocalization> = emptyMap(),
                    val orderNPH: Int = 0,
                    val orderPH: Int = 0,
                    val orderPHWithHealthProduct: Int = 0,
                    @get:JsonProperty("isClickableNPH")
                    val isClickableNPH: Boolean = false,
                    @get:JsonProperty("isClickablePH")
                    val isClickablePH: Boolean = false,
                    @get:JsonProperty("isClickablePHWithHealthProduct")
                    val isClickablePHWithHealthProduct: Boolean = false,
                    val browserType: HealthBrowserMode = HealthBrowserMode.IN_APP,
                    val onClickEventName: String? = null
                ) {
                    enum class HealthBrowserMode {
                        /**
                         * JSON carries these hyphenated strings, not the constant names, so
                         * changing a string breaks existing payloads.
                         */
                        @JsonProperty("external-browser")
                        EXTERNAL_BROWSER,

                        @JsonProperty("external-browser-skip")
                        EXTERNAL_BROWSER_SKIP,

                        /**
                         * Marked as the fallback, so with Jackson's
                         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled an unrecognised
                         * browserType string reads as IN_APP instead of failing.
                         */
                        @JsonEnumDefaultValue
                        @JsonProperty("in-app")
                        IN_APP,

                        @JsonProperty("browser-extension")
                        BROWSER_EXTENSION,

                        @JsonProperty("rewardz-privileges")
                        REWARDZ_PRIVILEGES
                    }

                    @StabilityInferred(parameters = 0)
                    data class ItemLocalization(
                        val title: String = "",
                        val content: String = "",
                        val image: String = "",
                        val landingUrl: String = ""
                    )
                }

                @StabilityInferred(parameters = 0)
                data class SectionLocalization(
                    val name: String = ""
                )
            }
        }

        @StabilityInferred(parameters = 8)
        data class LevelStep(val steps: List<Int>?)
    }
}
