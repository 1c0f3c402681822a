/*
 * Builds the About screen's Epoxy list and turns taps on it into events. getListController reads
 * four visibility flags from the configuration and returns a controller whose models always start
 * with the header, followed by one row for each enabled flag. Every model shares
 * sectionItemClickListener, which passes the tapped model's identity string to handleItemClick.
 * That method emits on headerNavBackPublishEvent for the header; for each link row it emits a
 * translated URL on openWebUrlPublishEvent and records two analytics events. Observers must
 * subscribe before any taps happen, because a PublishSubject does not replay earlier items.
 */
package com.teldelor.newmove.fragment.about

import androidx.lifecycle.ViewModel
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.R
import com.teldelor.move5.SettingSectionItemBindingModel_
import com.teldelor.newmove.fragment.setting.SettingSectionItemClickListener
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(
    private val configRepo: ConfigRepository,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    companion object {}

    private var listController: EpoxyController? = null

    /**
     * One instance serves the header and every row, so the identity string passed in is the only
     * thing that tells taps apart.
     */
    private val sectionItemClickListener: SettingSectionItemClickListener =
        object : SettingSectionItemClickListener {

            override fun onItemClick(viewItemIdentity: String) {
                handleItemClick(viewItemIdentity)
            }
        }

    /**
     * Emitted only by the view_header branch of handleItemClick, with Unit because the tap carries
     * no data.
     */
    val headerNavBackPublishEvent: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Carries the URL that translateOrEmpty returns for the tapped link row.
     */
    val openWebUrlPublishEvent: PublishSubject<String> = PublishSubject.create()

    /**
     * The strings matched here must equal the viewItemIdentity values set in buildModels. An
     * identity with no branch falls through the when, which has no else, and is ignored.
     */
    private fun handleItemClick(
        viewItemIdentity: String
    ) {
        when (viewItemIdentity) {
            "view_header" -> {
                headerNavBackPublishEvent.onNext(Unit)
            }

            "view_item_about_move" -> {
                // The URL is emitted before the analytics calls, so a subscriber that does not
                // switch schedulers handles it before tracking runs.
                openWebUrlPublishEvent.onNext(
                    translateOrEmpty(LocalizationKey.MoveWebsiteUrl)
                )
                analyticsManager.trackMoveWebsiteSettings()
                analyticsManager.trackMoveWebsiteProfile()
            }

            "view_item_about_teldelor" -> {
                openWebUrlPublishEvent.onNext(
                    translateOrEmpty(LocalizationKey.TeldelorWebsiteUrl)
                )
                analyticsManager.trackAboutTeldelor()
                analyticsManager.trackAboutMove()
            }

            "view_item_terms" -> {
                openWebUrlPublishEvent.onNext(
                    translateOrEmpty(LocalizationKey.TermsOfUseUrl)
                )
                analyticsManager.trackTermsOfUse()
                analyticsManager.trackTermsOfUseProfile()
            }

            "view_item_privacy" -> {
                openWebUrlPublishEvent.onNext(
                    translateOrEmpty(LocalizationKey.PrivacyPolicyUrl)
                )
                analyticsManager.trackPrivacyPolicySettings()
                analyticsManager.trackPrivacyPolicy()
            }
        }
    }

    fun getListController(): EpoxyController {
        // The flags are read once here and captured by the controller, so configuration changes
        // after this call do not alter its list until getListController is called again. When
        // content is null every flag is false and only the header is built. For example, with only
        // isMOVEWebsiteVisible true, the list is the header followed by the Move website row.
        val isMOVEWebsiteVisible = configRepo.configuration.content?.isMOVEWebsiteVisible ?: false
        val isAboutTeldelorVisible = configRepo.configuration.content?.isAboutTeldelorVisible ?: false
        val isTermsAndConditionVisible =
            configRepo.configuration.content?.isTermsAndConditionVisible ?: false
        val isPersonalDataProtectionVisible =
            configRepo.configuration.content?.isPersonalDataProtectionVisible ?: false
        val controller = object : EpoxyController() {
            // Each model's id equals its identity string, so every model keeps a stable, unique id
            // across rebuilds.
            override fun buildModels() {
                AboutHeaderModel_()
                    .id("view_header")
                    .viewItemIdentity("view_header")
                    .itemClickListener(sectionItemClickListener)
                    .addTo(this)
                if ( isMOVEWebsiteVisible ) {
                    SettingSectionItemBindingModel_()
                        .viewItemIdentity("view_item_about_move")
                        .itemClickListener(sectionItemClickListener)
                        .iconResId(R.drawable.ic_about_teldelor_web)
                        .sectionTitle(translateOrEmpty(LocalizationKey.MoveWebsiteTitle))
                        .sectionDesc(null)

                        .sectionSelectedOption(null)
                        .isShowNavArrow(true)
                        .id("view_item_about_move")
                        .addTo(this)
                }
                if (isAboutTeldelorVisible) {
                    SettingSectionItemBindingModel_()
                        .viewItemIdentity("view_item_about_teldelor")
                        .itemClickListener(sectionItemClickListener)
                        .iconResId(R.drawable.ic_about_teldelor_info)
                        .sectionTitle(translateOrEmpty(LocalizationKey.AboutTeldelorLabel))
                        .sectionDesc(null)
                        .sectionSelectedOption(null)

                        .isShowNavArrow(true)
                        .id("view_item_about_teldelor")
                        .addTo(this)
                }
                if (isTermsAndConditionVisible) {
                    SettingSectionItemBindingModel_()
                        .viewItemIdentity("view_item_terms")
                        .itemClickListener(sectionItemClickListener)
                        .iconResId(R.drawable.ic_about_teldelor_tnc)
                        .sectionTitle(translateOrEmpty(LocalizationKey.TermsAndConditionLabel))
                        .sectionDesc(null)
                        .sectionSelectedOption(null)

                        .isShowNavArrow(true)
                        .id("view_item_terms")
                        .addTo(this)
                }
                if (isPersonalDataProtectionVisible) {
                    SettingSectionItemBindingModel_()
                        .viewItemIdentity("view_item_privacy")
                        .itemClickListener(sectionItemClickListener)
                        .iconResId(R.drawable.ic_about_teldelor_policy)
                        .sectionTitle(translateOrEmpty(LocalizationKey.PersonalDataProtectionLabel))
                        .sectionDesc(null)
                        .sectionSelectedOption(null)

                        .isShowNavArrow(true)
                        .id("view_item_privacy")
                        .addTo(this)
                }
            }
        }
        // Each call builds a new controller and replaces the stored one.
        listController = controller
        return controller
    }
}
