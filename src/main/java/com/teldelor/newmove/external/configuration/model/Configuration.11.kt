package com.teldelor.newmove.external.configuration.model

class Configuration(private val content: Content?) {

    /**
     * The Content.
     */
    class Content {

        /**
         * The Onboarding Slide.
         */
        data class OnBoardingSlide(
            val id: String,
            val enabled: Boolean,
            val imageUrl: String?,
            val title: Map<String, String>,
            val content: Map<String, String>
        ) {
            // Looks up the text by lowercased language tag, empty when missing.
            fun getContent(languageTag: String): String {
                // Map keys must already be lowercase for a match, so "en-CA" finds the key
                // "en-ca"; lowercase() uses the invariant locale, so the result doesn't vary with
                // device language.
                val tag = languageTag.lowercase()
                // A missing tag gives "" rather than null, with no fallback to another language.
                return content[tag].orEmpty()
            }

            /**
             * Follows the same rules as getContent: lowercased tag, and an empty string when the
             * tag is absent.
             */
            fun getTitle(languageTag: String): String {
                val tag = languageTag.lowercase()
                return title[tag].orEmpty()
            }
        }


        /**
         * Every field is nullable, so an absent setting stays null and gets no default here.
         */
        data class SslConfigs(
            val sslPinningCheckNeeded: Boolean?,
            val sslPinningFullUrl: String?,
            val sslPinningHost: String?,
            val sslPinningKeys: List<String>?
        )

        /**
         * The Switchable Api Gateway.
         */
        data class SwitchableApiGateway(
            val cacheFirstPeriodEnabled: Boolean = false,
            val cacheFirstPeriod: Long,
            val priorityFirstPeriod: Long,
            val speedFirstPeriod: Long,
            val domains: List<Domain>
        ) {
            /**
             * The Switchable Api Gateway Domain.
             */
            data class Domain(
                val priority: Int,
                val vitalCheckUrl: String,
                val app: Gateway,
                val facade: Gateway,
                val doc: Gateway,
                val identifier: String?
            ) {
                /**
                 * The Domain Gateway Endpoints.
                 */
                data class Gateway(
                    val domain: String?,
                    val path: String?,
                    val version: String?
                )
            }
        }
    }
}
