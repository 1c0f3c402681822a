/*
 * Turns challenge detail data into values ready for display: localized translation and badge
 * content, reward list items, image URLs and a countdown text. Every lookup keys its maps by the
 * app language from AppData, so each result depends on that setting at call time. buildRewardItems
 * combines the other helpers. It picks the translation once, then for each reward finds the
 * localized badge content, resolves the image path and reads selectability. Landing data is not
 * built here; it is delegated to the landing data stream.
 */
package com.teldelor.newmove.tool.challenge

import android.content.Context
import android.text.TextUtils
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.ui.challenges.ongoingdetail.RewardItem
import com.teldelor.newmove.data_stream.ChallengeLandingDataStream
import com.teldelor.newmove.external.api.facade.model.Badge
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import io.reactivex.Observable
import java.util.Date
import java.util.Locale
import javax.inject.Singleton
import kotlin.math.ceil
import timber.log.Timber

/**
 * Legacy Challenge Manager
 * Do not introduce any new implementation in this class.
 */
@Deprecated("")
@Singleton
class ChallengeManager(
    val context: Context,
    val auth: AuthInterface,
    val data: AppData,
    val cache: AppCache,
    val policyTimeManager: PolicyTimeManager,
    val localizationManager: LocalizationManager,
    private val challengeLandingDataStream: ChallengeLandingDataStream
) {

    /**
     * Supplies the language key for every translation, badge and reward-title lookup in this
     * class.
     */
    fun getLanguage(): String = data.language

    /**
     * Tries the lowercased language key, then the key exactly as stored. An empty language or a
     * missing key gives null, with no English fallback. Example: "en-GB" tries "en-gb", then
     * "en-GB".
     */
    private fun findLocalizedBadgeContent(contentMap: Map<String, Badge.BadgeData.Content>?): Badge.BadgeData.Content? {
        contentMap ?: return null

        var content: Badge.BadgeData.Content? = null
        val language = getLanguage()

        // get the content by language
        if (!TextUtils.isEmpty(language)) {
            content = contentMap[language.lowercase(Locale.US)]
            if (content == null) {
                content = contentMap[language]
            }
        }

        return content
    }

    /**
     * False when the reward has no rewardz entry or when selectable is null.
     */
    private fun isRewardSelectable(data: ChallengesDetail.Challenge.Goal.Reward.RewardData): Boolean {
        return data.rewardz?.selectable ?: false
    }

    fun resolveImageUrl(backgroundUrl: String?): String? {
        // Relative image paths get the public blob prefix
        var backgroundUrl = backgroundUrl
        // Only non-empty values that do not begin with "http" are prefixed, so both http and https
        // URLs pass unchanged. Null or empty input is returned as is.
        if (!TextUtils.isEmpty(backgroundUrl) && backgroundUrl?.startsWith("http") == false) {
            backgroundUrl = "https://cdn.example/blob/public/$backgroundUrl"
        }

        return backgroundUrl
    }

    fun observeChallengeLanding(forceUpdate: Boolean): Observable<*> {
        // forceUpdate is passed through unchanged to the landing data stream.
        return challengeLandingDataStream.load(forceUpdate)
    }

    /**
     * Returns the English content, or the content for the current language when English is missing.
     */
    fun getTranslationContent(translationMap: Map<String, ChallengesDetail.TranslationContent?>): ChallengesDetail.TranslationContent {
        // findTranslationContent never returns null, so the result is English first, then the
        // current language, then placeholder content.
        val defaultTranslationContent = translationMap["en"]
        return defaultTranslationContent ?: findTranslationContent(translationMap)
    }

    fun formatTimeRemaining(
        endDate: Date?,
        currentTime: Date,
        endsChallengeInDaysKey: LocalizationKey,
        endsChallengeInDayKey: LocalizationKey,
        endsChallengeInHoursKey: LocalizationKey,
        endsChallengeInHourKey: LocalizationKey
    ): String {
        // Stays empty when endDate is null.
        var timeRemaining = ""

        endDate?.let {
            val countdownMillis: Double = endDate.time.toDouble() - currentTime.time.toDouble()

            // if the remaining < 1 day, show the reamining hours
            // otherwise, show the remaining days
            if (countdownMillis <= 24 * 60 * 60 * 1000) {
                // Anything up to and including 24 hours is counted in hours, rounded up. For
                // example, 90 minutes gives ceil(1.5) = 2 and the plural key, and exactly 24 hours
                // gives 24. A past endDate gives a count of 0 or less, which picks the singular
                // key and is shown as 1.
                val count = ceil(countdownMillis / (60 * 60 * 1000)).toInt()
                val formatString = if (count <= 1) {
                    endsChallengeInHourKey.translateOrEmpty()
                } else {
                    endsChallengeInHoursKey.translateOrEmpty()
                }

                timeRemaining = String.format(
                    formatString,
                    if (count < 1) 1 else count.toString()
                )
            } else {
                // Anything over 24 hours is counted in whole days, rounded up. For example, 25
                // hours gives ceil(25/24) = 2 and the plural days key.
                val unit = (24 * 60 * 60 * 1000).toDouble()
                val count = ceil(countdownMillis / unit).toInt()
                val formatString = if (count <= 1) {
                    endsChallengeInDayKey.translateOrEmpty()
                } else {
                    endsChallengeInDaysKey.translateOrEmpty()
                }

                timeRemaining = String.format(
                    formatString,
                    count.toString()
                )
            }
        }

        return timeRemaining
    }

    fun buildRewardItems(challengeDetail: ChallengesDetail?): MutableList<RewardItem> {
        // This normalized tag is the key into the rewardz partnerLogo and title maps. The
        // translation lookup below uses the raw language instead.
        val tag = Locale.forLanguageTag(getLanguage())
        val languageTag = tag.toLanguageTag()

        val rewardItems: MutableList<RewardItem> = mutableListOf()

        val challenge: ChallengesDetail.Challenge = challengeDetail?.challenge
            ?: return rewardItems

        // Picked once per challenge. Every badge item takes the first translated reward title, not
        // a title of its own.
        val translationContent: ChallengesDetail.TranslationContent =
            findTranslationContent(challengeDetail.translation)
        challenge.goals?.forEach { goal ->
            goal.rewards?.forEach { reward ->
                val data: ChallengesDetail.Challenge.Goal.Reward.RewardData? = reward?.data
                val type: String? = reward?.type
                val rewardName: String? = reward?.name
                // for the reward type: BADGE and REWARDZ
                if ("badge" == type || "rewardz" == type) {
                    // Reward types other than badge and rewardz were skipped above. When badge
                    // data is present it takes precedence over rewardz, so a rewardz-type reward
                    // with a badge becomes a badge item.
                    if (data?.badge != null) {
                        // for BADGE badge
                        val badgeData: Badge.BadgeData? = data.badge?.data
                        val content = findLocalizedBadgeContent(badgeData?.localization)
                        val index: Int? = content?.index
                        var imageUrl: String? = null
                        // find the image url of the badge
                        if ("badge" == type && index != null) {
                            // Only badge-type rewards get an image, taken from images at the
                            // localized content's index when that index is in range. A rewardz
                            // type with badge data, or an out-of-range index, leaves the image
                            // null.
                            val images: List<String>? = badgeData?.images
                            if (images?.isNotEmpty() == true && images.size > index) {
                                imageUrl = images[index]
                            }
                        }

                        // Only a non-empty path is resolved, so a missing image ends up as an
                        // empty string in the item.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            imageUrl = resolveImageUrl(imageUrl)
                        }

                        rewardItems.add(
                            RewardItem(
                                data.rewardz?.id ?: "",
                                translationContent.rewards?.firstOrNull()?.title ?: "",
                                imageUrl ?: "",
                                type,
                                isSelectableReward = isRewardSelectable(data)
                            )
                        )

                    } else if (data?.rewardz != null) {
                        // for REWARDZ rewards
                        val imageUrl =
                            data.rewardz?.partnerLogo?.get(languageTag)
                        // Rewardz items use the partner logo and title for the language tag. A
                        // missing entry becomes an empty string, and so does a missing rewardz id.
                        rewardItems
                            .add(
                                RewardItem(
                                    data.rewardz?.id ?: "",
                                    data.rewardz?.title?.get(languageTag) ?: "",
                                    imageUrl ?: "",
                                    type,
                                    isSelectableReward = isRewardSelectable(data)
                                )
                            )
                    }
                }
            }
        }

        return rewardItems
    }

    /**
     * Tries only the lowercased language key, then English. Unlike the badge lookup, it does not
     * retry the exact-case key.
     */
    fun findTranslationContent(translationMap: Map<String, ChallengesDetail.TranslationContent?>): ChallengesDetail.TranslationContent {
        var content: ChallengesDetail.TranslationContent?

        val language = getLanguage()

        // get the content by language
        if (!TextUtils.isEmpty(language)) {
            content = translationMap[language.lowercase(Locale.US)]
            if (content != null)
                return content
        }

        // get the default English translation content
        content = translationMap["en"]
        if (content != null)
            return content

        // When neither exists, logs a warning and returns placeholder content with an empty reward
        // list, so callers always get a non-null value.
        Timber.w("No translationContent found for language %s, even the default translation content --> create a missing translation dummy content for debug", language)
        return ChallengesDetail.TranslationContent(
            "missing_translation_title",
            null,
            "missing_translation_subTitle",
            "missing_translation_brief",
            "missing_translation_description",
            emptyList(),
            ""
        )
    }

    companion object
}
