/*
 * Backs the help centre screen: it reads the signed-in user from AppCache and device and account
 * state from SettingViewModelDelegate and ConfigRepository, then renders them as Epoxy rows with
 * localized labels. listController returns a new EpoxyController whose buildModels recomputes
 * every row from current state, adding the email, phone, fitness and staff/agent rows only when
 * their conditions hold. User actions leave as RxJava PublishSubject events the screen subscribes
 * to: a verify-staff-or-agent tap, a web URL to open, or a request for an invalid-URL dialog.
 * configRepository and faqUtils are lateinit and must be set before building models or calling the
 * config and URL methods.
 */
package com.teldelor.newmove.fragment.help_centre

import android.util.Patterns
import android.webkit.URLUtil
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.HelpCentreAccountInfoBindingModel_
import com.teldelor.move5.HelpCentreFaqBindingModel_
import com.teldelor.move5.HelpCentreItemBindingModel_
import com.teldelor.move5.SettingSectionItemBindingModel_
import com.teldelor.newmove.fragment.setting.SettingSectionItemClickListener
import com.teldelor.newmove.fragment.setting.SettingViewModelDelegate
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.formatter.toLocalPhoneNumber
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class HelpCentreViewModel @Inject constructor(
  private val cache: AppCache,
  private val appData: AppData,
  private val localizationManager: LocalizationManager,
  private val analyticsManager: AnalyticsManager,
  private val settingViewModelDelegate: SettingViewModelDelegate,
) : ViewModel() {
  /**
   * Emits Unit when the verify-as-staff-or-agent row is tapped. As a PublishSubject it delivers
   * only to subscribers present at that moment, so a tap before the screen subscribes is lost.
   */
  private val verifyStaffOrAgentClickSubject: PublishSubject<Unit> = PublishSubject.create()

  /**
   * Read by getEnableAgentStatus, getEnableStaffStatus and buildModels; reading it in any of them
   * before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var configRepository: ConfigRepository

  /**
   * Needed by openHelpCenterUrl; calling that before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var faqUtils: FAQUtils

  private val openWebUrlSubject: PublishSubject<String> = PublishSubject.create()

  private val incorrectUrlDialogSubject: PublishSubject<Unit> = PublishSubject.create()

  // Last controller handed out by listController
  private var controller: EpoxyController? = null

  // -- Username - start --------------------------------------------------- //

  private fun getUsername(): String {
    // A missing user or username becomes an empty string. A value matching Patterns.PHONE is shown
    // in local phone format, so it can be compared with getPhoneNumber, which is formatted the
    // same way.
    return cache.appsUserOverall.userData?.username.orEmpty().let { username ->
      if (Patterns.PHONE.matcher(username).matches()) {
        username.toLocalPhoneNumber()
      } else {
        username
      }
    }
  }

  // -- Username - end ----------------------------------------------------- //

  // -- Email Field - start ------------------------------------------------ //

  private fun getEmailAddress() = cache.appsUserOverall?.userData?.email

  private fun isEmailDisplayed() = run {
    val username = getUsername()
    username.isNotEmpty() && getEmailAddress()?.isNotEmpty() ?: false && username != getEmailAddress()
  }

  // -- Email Field - end -------------------------------------------------- //

  // -- Phone Number Field - start ----------------------------------------- //

  private fun getPhoneNumber(): String? = cache.appsUserOverall.userData?.mobile?.toLocalPhoneNumber()

  private fun isPhoneDisplayed() = run {
    val username = getUsername()
    // Same rule as the email check, comparing the locally formatted mobile with the locally
    // formatted username, so a user who signed in with their phone number gets no separate phone
    // row.
    username.isNotEmpty() && getPhoneNumber()?.isNotEmpty() ?: false && username != getPhoneNumber()
  }

  // -- Phone Number Field - end ------------------------------------------- //

  // -- Region - start ----------------------------------------------------- //

  private fun getRegionValue(): String {
    val regionFormat = translateOrEmpty(LocalizationKey.SettingUserRegionFormat)
    // Fills the localized region format with two arguments in this order: the country label,
    // looked up by "countryName" followed by the country value, then the city display name.
    return String.format(regionFormat, localizationManager.getLocalizedByLabel("countryName" + cache.newUserModel?.country), getCityDisplayStr())
  }

  private fun getCityDisplayStr(): String {
    val cityCode = cache.appsUserOverall?.userData?.data?.city?.code

    // Finds the city whose code matches the user's city code and picks its display name by
    // lowercased app language, so language "EN" reads the "en" entry. A missing configuration,
    // city or language entry yields an empty string.
    val provinces = settingViewModelDelegate.configuration.content?.cities
    return provinces
      ?.find { it.code == cityCode }
      ?.displayName
      ?.get(appData.language.lowercase())
      .orEmpty()
  }

  // -- Region - end ------------------------------------------------------- //

  // -- M.O.V.E Key - start ------------------------------------------------ //

  private fun getMoveKeyStatus() = when {
    // Checks run top to bottom and the first true one wins, so a user the delegate reports as
    // valid shows as activated even if the suspended or terminated check would also pass.
    settingViewModelDelegate.isValidMoveUser() -> translateOrEmpty(LocalizationKey.HelpCentreMoveKeyActivated)
    settingViewModelDelegate.isSuspended() -> translateOrEmpty(LocalizationKey.HelpCentreMoveKeySuspended)
    settingViewModelDelegate.isTerminated() -> translateOrEmpty(LocalizationKey.HelpCentreMoveKeyTerminated)
    else -> translateOrEmpty(LocalizationKey.HelpCentreMoveKeyNotActivated)
  }

  // -- M.O.V.E Key - end -------------------------------------------------- //

  // -- Tracker Status - start --------------------------------------------- //

  private fun isShowFitnessTracker() = settingViewModelDelegate.isRedeemEligible()

  // -- Tracker Status - end ----------------------------------------------- //

  private fun getTrackerNameValue() = if (settingViewModelDelegate.isConnectedDevice()) {
    settingViewModelDelegate.getCurrentFitDevice()?.displayName.orEmpty()
  } else {
    translateOrEmpty(LocalizationKey.HelpCentreTrackerNotConnected)
  }

  // -- Tracker Device ID - start ------------------------------------------ //

  private fun getTrackerDeviceId(): String? {
    return if (settingViewModelDelegate.isConnectedDevice()) {
      // The device id is returned only for a connected device and becomes the tracker row's
      // description. Otherwise null is passed as the description.
      settingViewModelDelegate.getActiveHealthTracker()?.identifier
    } else {
      null
    }
  }

  // -- Tracker Device ID - end -------------------------------------------- //

  // -- Fitness Redeem Status - start -------------------------------------- //

  private fun getFitnessRedeemStatus() = if (settingViewModelDelegate.isRedeemed()) {
    translateOrEmpty(LocalizationKey.HelpCentreFitnessRedeemed)
  } else {
    translateOrEmpty(LocalizationKey.HelpCentreFitnessNotRedeemed)
  }

  // -- Fitness Redeem Status - end ---------------------------------------- //

  // -- Verify as Staff / Agent - start ------------------------------------ //

  fun getVerifyStaffOrAgentClickPublishSubject(): PublishSubject<Unit> {
    return verifyStaffOrAgentClickSubject
  }

  private val isStaffUser: Boolean
    get() = cache.appsUserOverall?.userState?.isActiveStaff == true

  private val isAgentUser: Boolean
    get() = cache.appsUserOverall?.userState?.isActiveAgent == true

  // -- Verify as Staff / Agent - end -------------------------------------- //

  // -- URL link page - start ---------------------------------------------- //

  fun getOpenWebUrlPublishEvent(): PublishSubject<String> = openWebUrlSubject

  fun getIncorrectUrlDialogPublishEvent(): PublishSubject<Unit> = incorrectUrlDialogSubject

  // -- URL link page - end ------------------------------------------------ //

  // -- Controller - start ------------------------------------------------- //

  private val sectionItemClickListener = object : SettingSectionItemClickListener {
    override fun onItemClick(viewItemIdentity: String) {
      handleViewItemClick(viewItemIdentity)
    }
  }

  fun getEnableAgentStatus(): Boolean {
    // A missing configuration, content or flag counts as disabled.
    return configRepository.configuration?.content?.enableAgent ?: false
  }

  fun getEnableStaffStatus(): Boolean {
    return configRepository.configuration?.content?.enableStaff ?: false
  }

  private fun handleViewItemClick(viewItemIdentity: String) {
    println("viewItemIdentity: $viewItemIdentity")
    // Only the verify-as-staff-or-agent identity is handled, and it must equal the identity set on
    // that row in buildModels; any other identity is ignored. The tap is tracked before the event
    // is emitted.
    when (viewItemIdentity) {
      "VIEW_ITEM_VERIFY_AS_STAFF_OR_AGENT" -> {
        analyticsManager.trackVerifyStaffAgentLineItem()
        verifyStaffOrAgentClickSubject.onNext(Unit)
      }
    }
  }

  fun openHelpCenterUrl() {
    val moveUrl = faqUtils.replaceFaqBaseUrl(translateOrEmpty(LocalizationKey.HelpCenterUrl601V2))
    // A URL that fails URLUtil.isValidUrl is routed to the incorrect-URL dialog instead of being
    // opened. The FAQ entry below is tracked on both paths.
    if (URLUtil.isValidUrl(moveUrl)) {
      openWebUrlSubject.onNext(moveUrl)
    } else {
      incorrectUrlDialogSubject.onNext(Unit)
    }
    analyticsManager.trackFaqEntry()

  }

  // Each access builds a new controller
  val listController: EpoxyController
    get() = object : EpoxyController() {
      // Each listController access builds a new controller and stores it in controller. Every
      // build reads the cache and delegate afresh, so a rebuild reflects their current state.
      override fun buildModels() {
        val controller = this

        val helpCentreFaqCardViewModel = HelpCentreFaqBindingModel_()
          .setViewModel(this@HelpCentreViewModel)
          .setTitle("view_item_faq_card")

        helpCentreFaqCardViewModel.addTo(this)

        HelpCentreAccountInfoBindingModel_()
          .setTitle("view_item_account_info")
          .addTo(controller)

        val usernameModel = HelpCentreItemBindingModel_()
          .run {
            this.idKey("view_item_username")
            this.setItemTitle(
              translateOrEmpty(LocalizationKey.HelpCentreUsernameLabel, "Username")
            )
            this.setItemValue(getUsername())
            this.setItemDesc(null)
            this.addTo(controller)
          }

        // Optional rows make the row count vary. Example: a user with only a username, no
        // connected tracker and no redeem eligibility gets the FAQ and account cards, then the
        // username, tracker, region, M.O.V.E key and app version rows, before the staff section.
        if (isEmailDisplayed()) {
          val emailModel = HelpCentreItemBindingModel_()
            .run {
              this.idKey("view_item_email")
              this.setItemTitle(
                translateOrEmpty(LocalizationKey.HelpCentreEmailLabel)
              )
              this.setItemValue(getEmailAddress())
              this.setItemDesc(null)
              this.addTo(controller)
            }
        }

        if (isPhoneDisplayed()) {
          val phoneModel = HelpCentreItemBindingModel_()
            .run {
              this.idKey("view_item_phone")
              this.setItemTitle(
                translateOrEmpty(LocalizationKey.HelpCentrePhoneLabel, "Phone number")
              )
              this.setItemValue(getPhoneNumber())
              this.setItemDesc(null)
              this.addTo(controller)
            }
        }

        val trackerModel = HelpCentreItemBindingModel_()
          .run {
            this.idKey("view_item_tracker")
            this.setItemTitle(translateOrEmpty(LocalizationKey.HelpCentreTrackerLabel))
            this.setItemValue(getTrackerNameValue())
            this.setItemDesc(getTrackerDeviceId())
            this.addTo(controller)
          }

        val regionModel = HelpCentreItemBindingModel_()
          .run {
            this.idKey("view_item_region")
            this.setItemTitle(translateOrEmpty(LocalizationKey.HelpCentreRegionLabel))
            this.setItemValue(getRegionValue())
            this.setItemDesc(null)
            this.addTo(controller)
          }

        val moveKeyModel = HelpCentreItemBindingModel_()
          .run {
            this.idKey("view_item_move_key")
            this.setItemTitle(translateOrEmpty(LocalizationKey.HelpCentreMoveKeyLabel))
            this.setItemValue(getMoveKeyStatus())
            this.setItemDesc(null)
            this.addTo(controller)
          }

        if (isShowFitnessTracker()) {
          val fitnessModel = HelpCentreItemBindingModel_()
            .run {
              this.idKey("view_item_fitness")
              this.setItemTitle(translateOrEmpty(LocalizationKey.HelpCentreFitnessLabel))
              this.setItemValue(getFitnessRedeemStatus())
              this.setItemDesc(null)
              this.addTo(controller)
            }
        }

        val moveVersionModel = HelpCentreItemBindingModel_()
          .run {
            this.idKey("view_item_app_version")
            this.setItemTitle(translateOrEmpty(LocalizationKey.HelpCentreAppVersionLabel))
            this.setItemValue("9.4.7")
            this.setItemDesc(null)
            this.addTo(controller)
          }

        // A missing configuration or flag counts as enabled, unlike the agent and staff flags
        // above, which default to disabled.
        val isMoveForStaffHelpCentreEnabled =
          configRepository.configuration?.content?.isMoveForStaffHelpCentreEnabled ?: true

        if (isMoveForStaffHelpCentreEnabled) {
          // Users who are neither active staff nor active agents get a tappable row that emits the
          // verify event. Verified users get a read-only row showing their type instead.
          if (!isStaffUser && !isAgentUser) {
            SettingSectionItemBindingModel_()
              .setViewItemIdentity("VIEW_ITEM_VERIFY_AS_STAFF_OR_AGENT")
              .setItemClickListener(sectionItemClickListener)
              .setSectionSelectedOption(null)
              .setIsShowNavArrow(true)
              .setSectionDesc(translateOrEmpty(LocalizationKey.HelpCentreVerifyAsStaffOrAgentLabel))
              .setIdKey("VIEW_ITEM_VERIFY_AS_STAFF_OR_AGENT")
              .addTo(controller)
          } else {
            // Maps staffType to a localized label; null or any value other than "staff" or "agent"
            // gives an empty string. The matching analytics event is sent every time a build
            // reaches this branch.
            val verifyStaffOrAgentTitle = cache.appsUserOverall.userState?.staffType.let {
              when (it) {
                "staff" -> {
                  analyticsManager.trackStaffVerifiedAs("staff")
                  translateOrEmpty(LocalizationKey.StaffVerifyAsStaffLabel)
                }

                "agent" -> {
                  analyticsManager.trackStaffVerifiedAs("agent")
                  translateOrEmpty(LocalizationKey.StaffVerifyAsAgentLabel)
                }

                else -> ""
              }
            }
            val verifyStaffOrAgentModel = HelpCentreItemBindingModel_()
              .run {
                // Shares its id key with the tappable row, which works because only one of the two
                // branches adds a row in any build.
                this.idKey("VIEW_ITEM_VERIFY_AS_STAFF_OR_AGENT")
                this.setItemTitle(translateOrEmpty(LocalizationKey.StaffVerifyAsDesc))
                this.setItemValue(verifyStaffOrAgentTitle)
                this.setItemDesc(null)
                this.addTo(controller)
              }
          }
        }

      }
    }.also { controller = it }

  companion object
}
