package com.teldelor.newmove.external.configuration.model

import java.util.Date

/**
 * App configuration. Its content is built from nested models such as tips and
 * offers items, the webcart landing, the welcome page and welcome slides.
 */
class Configuration {

    /**
     * May be null, so readers must handle a configuration without content.
     */
    val content: Content?

    constructor(
        content: Content?
    ) {
        this.content = content
    }

    /**
     * Only a namespace for the nested model types; holds no state.
     */
    class Content {
        data class TipsOffersItemV2(
            val name: String?,
            val data: List<Data>?,
        ) {
            data class Data(
                val title: String?,
                val memberOnly: Boolean?,
                val publishedDate: Date?,
                val expiringDate: Date?,
                val linkUrl: String?
            )
        }

        /**
         * Omitting external in a constructor call gives false.
         */
        data class WebcartLanding(
            val landing: String?,
            val external: Boolean = false,
        )

        data class WelcomePage(
            val autoScrollingTimeoutInSecond: Double,
            val slides: List<WelcomeSlide>
        )

        /**
         * Only imageUrl and analyticsProposition may be null here.
         */
        data class WelcomeSlide(
            val id: String,
            val enabled: Boolean,
            val imageUrl: String?,
            val content: Map<String, String>,
            val analyticsProposition: String?
        )
    }
}
