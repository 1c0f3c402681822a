/*
 * Builds the health and wellness screen state from cached membership data and remote
 * configuration. The orderType getter sorts the user into one of three groups. Every other member
 * uses that group to pick which ordering fields, clickable flags, CTA texts and config switches
 * apply. convertedSection turns the configured sections and items into localized, filtered and
 * sorted display models. onCardItemClick sends a tapped card to analytics and then to a rewards
 * intent or a deep link. The two LiveData fields are built lazily from the current group and
 * change only when refreshBannerState is called.
 */
package com.teldelor.newmove.activity.my_health

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.external.api.facade.model.BrowserMode
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.leadgen.LeadGenManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationMapSelector
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HealthWellnessViewModel @Inject constructor(
    private val appCache: AppCache,
    private val configRepository: ConfigRepository,
    private val leadGenManager: LeadGenManager,
    private val localizationMapSelector: LocalizationMapSelector,
    private val rewardzManager: RewardzManager,
    private val redirectManager: RedirectManager,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Lazy creation means the first read takes the group as it is at that moment. Later cache or
     * lead-gen changes do not show here until refreshBannerState runs.
     */
    val _isTopThankYouBannerEnabled by lazy { MutableLiveData(isThankYouBannerVisible(orderType)) }
    val _isBottomCTASectionEnabled by lazy { MutableLiveData(isCtaButtonEnabled(orderType)) }

    /**
     * Recomputed on every read. A valid Move user with an active health policy gets
     * POLICY_HOLDER_HEALTH_PRODUCT, and one without it gets POLICY_HOLDER. A null or invalid
     * member gets NON_POLICY_HOLDER, even when myHealth reports an active policy.
     */
    val orderType: HealthWellnessOrderType
        get() = when {
            appCache.casMember?.isValidMoveUser == true -> when {
                appCache.myHealth?.hasActiveHealthPolicy == true -> HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT
                else -> HealthWellnessOrderType.POLICY_HOLDER
            }
            else -> HealthWellnessOrderType.NON_POLICY_HOLDER
        }

    /**
     * Falls back to an empty string when the content, the card section or the number is missing.
     */
    val contactNumber: String
        get() = configRepository.configuration.content?.healthWellnessCardSection?.contactNumber ?: ""

    val convertedSection: List<HealthWellnessConvertedSection>
        get() {
            // A local copy, so the section filter, the sort and the item filter all use one group.
            // Reading the getter inside each lambda would check the cache again for each element.
            val orderType = orderType
            val section = configRepository.configuration.content?.healthWellnessCardSection
            // When the configured section list is absent, the getter returns an empty list early
            // and skips the pipeline.
            return (section?.sections ?: return emptyList())
                .filter {
                    when (orderType) {
                        HealthWellnessOrderType.NON_POLICY_HOLDER -> it.orderNPH >= 0
                        HealthWellnessOrderType.POLICY_HOLDER -> it.orderPH >= 0
                        HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT -> it.orderPHWithHealthProduct >= 0
                    }
                }
                .sortedBy {
                    when (orderType) {
                        HealthWellnessOrderType.NON_POLICY_HOLDER -> it.orderNPH
                        HealthWellnessOrderType.POLICY_HOLDER -> it.orderPH
                        HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT -> it.orderPHWithHealthProduct
                    }
                }
                .map {
                    // The cast assumes selectByLanguage returns this section's localization type.
                    // Any other result throws ClassCastException and fails the whole getter.
                    HealthWellnessConvertedSection(
                        sectionLocalization = localizationMapSelector.selectByLanguage(it.localization)
                            as Configuration.Content.HealthWellnessCardSection.Section.SectionLocalization,
                        cardItems = getCardItems(
                            orderType = orderType,
                            items = it.items.filter {
                                when (orderType) {
                                    HealthWellnessOrderType.NON_POLICY_HOLDER -> it.orderNPH >= 0
                                    HealthWellnessOrderType.POLICY_HOLDER -> it.orderPH >= 0
                                    HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT -> it.orderPHWithHealthProduct >= 0
                                }
                            }
                        )
                    )
                }
        }

    fun ctaButtonDescription(orderType: HealthWellnessOrderType): String = when (orderType) {
        HealthWellnessOrderType.NON_POLICY_HOLDER -> LocalizationKey.MyHealthWellnessAssistanceCTAButtonDescriptionNPH.translateOrEmpty()
        HealthWellnessOrderType.POLICY_HOLDER -> LocalizationKey.MyHealthWellnessAssistanceCTAButtonDescriptionPHWithoutHealthProduct.translateOrEmpty()
        HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT -> LocalizationKey.MyHealthWellnessAssistanceCTAButtonDescriptionPHWithHealthProduct.translateOrEmpty()
    }

    fun ctaButtonText(orderType: HealthWellnessOrderType): String = when (orderType) {
        HealthWellnessOrderType.NON_POLICY_HOLDER -> LocalizationKey.MyHealthWellnessAssistanceCTAButtonNPH.translateOrEmpty()
        HealthWellnessOrderType.POLICY_HOLDER -> LocalizationKey.MyHealthWellnessAssistanceCTAButtonPHWithoutHealthProduct.translateOrEmpty()
        HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT -> LocalizationKey.MyHealthWellnessAssistanceCTAButtonPHWithHealthProduct.translateOrEmpty()
    }

    /**
     * The analytics event is tracked only when the card carries an event name, and always before
     * navigation starts.
     */
    fun onCardItemClick(context: Context, cardItem: HealthWellnessConvertedSection.CardItem) {
        cardItem.onClickEventName?.let { event ->
            analyticsManager.trackMyHealthEvent(event)
        }

        // REWARDZ_PRIVILEGES opens the rewards privileges intent with the card's landing URL.
        // Every other mode goes through redirectManager with the mapped BrowserMode.
        when (cardItem.browserType) {
            Configuration.Content.HealthWellnessCardSection.Section.Item.HealthBrowserMode.REWARDZ_PRIVILEGES ->
                context.startActivity(rewardzManager.createPrivilegesRewardIntent(context, cardItem.itemLocalization.landingUrl))
            else ->
                redirectManager.handleDeepLink(context, cardItem.itemLocalization.landingUrl, cardItem.browserType.toBrowserMode())
        }
    }

    /**
     * Both flags are worked out again from the current group. Call this after membership or
     * lead-gen state changes, or observers keep the stale values. Setting value directly requires
     * the main thread.
     */
    fun refreshBannerState() {
        _isTopThankYouBannerEnabled.value = isThankYouBannerVisible(orderType)
        _isBottomCTASectionEnabled.value = isCtaButtonEnabled(orderType)
    }

    /**
     * Only sorts; hidden items must already be filtered out by the caller. Each card's
     * clickability comes from the flag that matches the same group.
     */
    private fun getCardItems(
        orderType: HealthWellnessOrderType,
        items: List<Configuration.Content.HealthWellnessCardSection.Section.Item>
    ): List<HealthWellnessConvertedSection.CardItem> = when (orderType) {
        HealthWellnessOrderType.NON_POLICY_HOLDER -> items.sortedBy { it.orderNPH }
        HealthWellnessOrderType.POLICY_HOLDER -> items.sortedBy { it.orderPH }
        HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT -> items.sortedBy { it.orderPHWithHealthProduct }
    }.map {
        HealthWellnessConvertedSection.CardItem(
            itemLocalization = localizationMapSelector.selectByLanguage(it.localization)
                as Configuration.Content.HealthWellnessCardSection.Section.Item.ItemLocalization,
            isItemClickable = isClickableCard(orderType, it),
            browserType = it.browserType,
            onClickEventName = it.onClickEventName
        )
    }

    /**
     * Modes with matching names map one to one, and any other mode falls back to IN_APP.
     * onCardItemClick handles REWARDZ_PRIVILEGES before calling this, so that mode never reaches
     * the mapping from there.
     */
    private fun Configuration.Content.HealthWellnessCardSection.Section.Item.HealthBrowserMode.toBrowserMode() = when (this) {
        Configuration.Content.HealthWellnessCardSection.Section.Item.HealthBrowserMode.EXTERNAL_BROWSER -> BrowserMode.EXTERNAL_BROWSER
        Configuration.Content.HealthWellnessCardSection.Section.Item.HealthBrowserMode.EXTERNAL_BROWSER_SKIP -> BrowserMode.EXTERNAL_BROWSER_SKIP
        Configuration.Content.HealthWellnessCardSection.Section.Item.HealthBrowserMode.BROWSER_EXTENSION -> BrowserMode.BROWSER_EXTENSION
        Configuration.Content.HealthWellnessCardSection.Section.Item.HealthBrowserMode.IN_APP -> BrowserMode.IN_APP
        else -> BrowserMode.IN_APP
    }

    // Non-policy holders only see the CTA while the lead-gen form has not been submitted yet.
    private fun isCtaButtonEnabled(orderType: HealthWellnessOrderType): Boolean = when (orderType) {
        // A missing flag hides the CTA whatever the lead-gen state.
        HealthWellnessOrderType.NON_POLICY_HOLDER -> (configRepository.configuration.content?.healthWellnessCardSection?.ctaButtonNPHEnabled ?: false) && !isMyHealthLeadGenFilled()
        HealthWellnessOrderType.POLICY_HOLDER -> configRepository.configuration.content?.healthWellnessCardSection?.ctaButtonPHEnabled ?: false
        HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT -> configRepository.configuration.content?.healthWellnessCardSection?.ctaButtonPHWithHealthProductEnabled ?: false
    }

    /**
     * For non-policy holders, the banner needs a filled lead-gen form, while the CTA needs an
     * unfilled one. So the two are never both shown, though both can be hidden when the config
     * flag is off.
     */
    private fun isThankYouBannerVisible(orderType: HealthWellnessOrderType): Boolean =
        when (orderType) {
            HealthWellnessOrderType.NON_POLICY_HOLDER -> isMyHealthLeadGenFilled()
            HealthWellnessOrderType.POLICY_HOLDER -> false
            HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT -> false
        }

    /**
     * A null or empty reference id counts as not filled.
     */
    private fun isMyHealthLeadGenFilled() = leadGenManager.getMyHealthLeadGenReferenceId()?.isNotEmpty() ?: false

    /**
     * Reads the clickable flag that belongs to the given group.
     */
    private fun isClickableCard(
        orderType: HealthWellnessOrderType,
        item: Configuration.Content.HealthWellnessCardSection.Section.Item
    ): Boolean = when (orderType) {
        HealthWellnessOrderType.NON_POLICY_HOLDER -> item.isClickableNPH
        HealthWellnessOrderType.POLICY_HOLDER -> item.isClickablePH
        HealthWellnessOrderType.POLICY_HOLDER_HEALTH_PRODUCT -> item.isClickablePHWithHealthProduct
    }

    companion object
}
