/*
 * Builds the dashboard's list of Epoxy models from the dashboard view model, cached member data,
 * remote configuration and the self-challenge logic, adding cards in a fixed top-to-bottom order
 * on every buildModels pass. The host must call setViewModel before the first build, and
 * initToolTip before any build that can show the daily activity card, since both fields are
 * lateinit. Callbacks and emitters given through the setters are handed into the cards as they are
 * built. Most model ids join the app language to a companion constant, so a language change gives
 * every card a new id. Configuration flags are read once, when the controller is constructed.
 */
package com.teldelor.newmove.fragment.dashboard

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.tracker.samsung.SamsungHealth
import com.teldelor.move5.DashboardFaqItemBindingModel_
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.epoxy.dashboard.DashboardCashbackModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardChallengeInProgressModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardChallengePendingStartModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardChallengeUpcomingModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardDASModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardDailyActivityModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardOfferTipModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardPromoteModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardSetupMoveKeyModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardSetupTrackerModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardTitleModel
import com.teldelor.newmove.epoxy.dashboard.DashboardTitleModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardTodayStepModel_
import com.teldelor.newmove.epoxy.dashboard.carousel.AutoScrollCarousel
import com.teldelor.newmove.epoxy.dashboard.carousel.SnapOneHelperFactory
import com.teldelor.newmove.epoxy.dashboard.compose.CustomerAppBannerModel_
import com.teldelor.newmove.epoxy.dashboard.compose.DashboardPortfolioComposeModel_
import com.teldelor.newmove.epoxy.dashboard.compose.update_contact.DashboardUpdateContactInfoModel_
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner_
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.rewards.use_case.OnGoingChallengeState
import com.teldelor.newmove.rewards.use_case.UpComingChallengeState
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.main.MainConfigurationManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import com.skydoves.balloon.Balloon
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat
import org.json.JSONArray
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * All collaborators come from the injection constructor; several of them are also passed straight
 * into card models, so a card and this controller share the same manager instances.
 */
class DashboardEpoxyController @Inject constructor(
    private val appData: AppData,
    private val appCache: AppCache,
    private val localizationManager: LocalizationManager,
    private val animationLevelManager: AnimationLevelManager,
    private val policyTimeManager: PolicyTimeManager,
    private val configRepository: ConfigRepository,
    private val mainConfigManager: MainConfigurationManager,
    private val selfChallengeLogic: SelfChallengeLogic,
    private val redirectManager: RedirectManager,
    private val samsungHealth: SamsungHealth,
    private val analyticsManager: AnalyticsManager,
) : EpoxyController() {

    /**
     * Read at the very start of buildModels, so a build that runs before setViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var languageViewModel: LanguageViewModel
    /**
     * Stays null until setLevelEventEmitter is called, and is then passed as-is to the DAS
     * progress card.
     */
    private var levelEventEmitter: PublishSubject<Int>? = null
    /**
     * Read only when the device is connected and activityCardControlEnabled is true, so
     * initToolTip must run before any build where both hold.
     */
    private lateinit var toolTipView: Balloon
    /**
     * Starts as a no-op, so cards built before setOnItemClicked swallow clicks. Each card captures
     * the lambda current at build time; only the customise title reads this field at click time.
     */
    private var onItemClicked: (Long, String?) -> Unit = { _: Long, _: String? -> }
    /**
     * Evaluated once at construction; a missing configuration or content block gives false, and
     * later configuration changes are not seen by this instance.
     */
    private val isActiveAccountEnabled: Boolean =
        configRepository.getConfiguration()?.content?.isActiveAccountEnabled ?: false

    private val isPortfolioSectionVisible: Boolean =
        configRepository.getConfiguration()?.content?.dashboardPortfolioSectionVisible ?: false

    /**
     * Three-state flag: true builds the daily activity card and false builds the today-step card.
     * Null, a missing configuration included, builds neither for a connected device.
     */
    private val activityCardControlEnabled: Boolean? = configRepository.getConfiguration()?.content?.yourDailyActivityCardControlEnabled

    /**
     * The pattern is a localized string. The locale is rebuilt from appData.language as a language
     * tag, so dates follow the app language rather than the device locale.
     */
    private fun formatDateToString(formatter: String, date: Date): String {
        val language = appData.language
        val dateFormat = CommonUtils.createDateFormat(
            formatter,
            Locale.forLanguageTag(language).toLanguageTag()
        )
        return dateFormat.format(date)
    }

    /**
     * Returns the moment one second after the current trophy's end, in device time. For example,
     * an end of 23:59:59 gives 00:00:00 on the next day. Returns null when the member has no
     * trophy end date.
     */
    private fun getNextCommencementDate(): Date? {
        val currentTrophyEndDate = appCache.getCasMember().currentTrophyEndDate
        return if (currentTrophyEndDate != null) {
            val cal = Calendar.getInstance()
            cal.time = currentTrophyEndDate
            cal.add(Calendar.SECOND, 1)
            policyTimeManager.convertDeviceDate(cal.time)
        } else null
    }

    /**
     * Read once at construction. It gates both the customise title and the use of the saved
     * section order.
     */
    private val isCustomiseEnabled: Boolean =
        configRepository.getConfiguration()?.content?.isDashboardCustomiseEnabled ?: false

    /** The section identifiers in the order DashboardCustomiseViewModel saved them; empty before any save. */
    private fun savedSectionOrder(): List<String> = appData.dashboardCustomiseOptionList.orEmpty().ifEmpty { "[]" }
        .let { JSONArray(it) }.let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("identifier") } }

    /**
     * Adds the portfolio title and content only for valid users when the configuration flag is on.
     * buildModels calls it before or after the step section, never both, so its ids appear at most
     * once per build.
     */
    private fun addPortfolioSection() {
        if (isPortfolioSectionVisible && dashboardViewModel.isValidMoveUser) {
            // Portfolio Title
            val dashboardPortfolioTitle = translateOrEmpty(LocalizationKey.PortfolioTitleText)
            // The id string passed to setTitle3 ends in DASHBOARD_TITLE_PORTFOLIO, kept apart from
            // the content card's DASHBOARD_PORTFOLIO suffix.
            DashboardTitleModel_(dashboardPortfolioTitle)
                .setTitle3(appData.language + DASHBOARD_TITLE_PORTFOLIO)
                .addTo(this)

            // Portfolio Section
            DashboardPortfolioComposeModel_(onItemClicked)
                .setBannerContent(appData.language + DASHBOARD_PORTFOLIO)
                .addTo(this)
        }
    }

    /**
     * Epoxy shows models in the order they are added, so the order of the blocks below is the
     * order of cards on screen. Each block tests its own condition, and only the FAQ item is added
     * on every build.
     */
    override fun buildModels() {
        // These static values are set before any card that receives animationLevelManager is
        // built, so those cards see this build's numbers.
        AnimationLevelManager.isConnectedDevice = dashboardViewModel.isConnectedDevice
        // Missing keys and non-Int values both become 0; a Long stored under "steps" also gives 0,
        // because the safe cast only accepts Int.
        AnimationLevelManager.todaySteps = dashboardViewModel.todayIndexes?.get("steps") as? Int ?: 0
        AnimationLevelManager.todayCalories = dashboardViewModel.todayIndexes?.get("calories") as? Int ?: 0
        // Runs on every model build, not only when tracker data changes.
        dashboardViewModel.syncTrackerData()

        // customer app banner content
        if (dashboardViewModel.isCustomerAppEnabled()) {
            // The banner text is the translation of a key chosen by the view model, and the view
            // model itself is passed in along with the click callback.
            CustomerAppBannerModel_(translateOrEmpty(dashboardViewModel.getCustomerAppBannerContentKey()), dashboardViewModel, onItemClicked)
                .setBannerContent2(DASHBOARD_CUSTOMER_APP_BANNER_ITEM)
                .addTo(this)
        }

        if (dashboardViewModel.isShowingPromoteCard()) {
            // A fresh emitter is made each build and shared by every promote card of that build,
            // so they all receive the same resize events.
            val resizingEventEmitter: PublishSubject<Int> = PublishSubject.create()
            val promoteCardDisplayList = dashboardViewModel.getPromoteCardDisplayList()
            // This is Epoxy's static default, so it applies to every Carousel created afterwards,
            // not only this one.
            Carousel.setDefaultGlobalSnapHelperFactory(SnapOneHelperFactory())
            val promoteCarouselTimeCountInSeconds = dashboardViewModel.getPromoteCardRotationTime()
            // The carousel id is the list's hash, so it stays stable while the list content is
            // equal. Child ids embed the index and the item's string form.
            AutoScrollCarousel(promoteCarouselTimeCountInSeconds)
                .id(promoteCardDisplayList.hashCode())
                .numViewsToShowOnScreen(1f)
                .paddingDp(0)
                .models(
                    promoteCardDisplayList.mapIndexed { i, data ->
                        DashboardPromoteModel_(redirectManager, analyticsManager)
                            .resizingEvent(resizingEventEmitter)
                            .idString("PromoteArea: $i, $data")
                            .data(data)
                            .position(i)
                    }
                ).addTo(this)
        }

        // Need to update email address
        if (dashboardViewModel.isNeedUpdateEmailAddress()) {
            // Uses a fixed id without the language prefix, unlike most cards.
            DashboardUpdateContactInfoModel_(onItemClicked)
                .withId(DASHBOARD_UPDATE_CONTACT_INFO_ITEM)
                .addTo(this)
            // Fires on every model build while the condition holds, not once per time the card is
            // shown.
            analyticsManager.trackUpdateEmailCard()
        }

        // The customise dialog's entry, and its sections ("move", "portfolio") in the order it saved
        if (isCustomiseEnabled) {
            // An anonymous subclass adds a click listener on bind. The listener reads the
            // controller's current onItemClicked and passes this model's id with
            // DASHBOARD_CUSTOMISE.
            object : DashboardTitleModel_(translateOrEmpty(LocalizationKey.DashboardCustomiseCTA)) {
                override fun bind(holder: DashboardTitleModel.Holder) {
                    super.bind(holder)
                    holder.titleTextView.setOnClickListener { this@DashboardEpoxyController.onItemClicked(id(), DASHBOARD_CUSTOMISE) }
                }
            }.setTitle3(appData.language + DASHBOARD_CUSTOMISE).addTo(this)
        }
        // For a saved order of portfolio then move, the indexes are 0 and 1, and 0 is in 0 until
        // 1, so this is true. If "move" is missing, the range is 0 until -1, which is empty, so
        // false. A missing "portfolio" gives -1, and an empty list also gives false. With
        // customise off, the saved JSON is never parsed.
        val isPortfolioFirst = isCustomiseEnabled && savedSectionOrder().let { it.indexOf("portfolio") in 0 until it.indexOf("move") }
        if (isPortfolioFirst) addPortfolioSection()

        // Step categories + Daily Steps / Setup manual tracker
        val connectedDevice = dashboardViewModel.isConnectedDevice
        // A connected device shows an activity card chosen by activityCardControlEnabled; no
        // device shows the setup-tracker card instead.
        if (connectedDevice) {
            if(activityCardControlEnabled == true) {
                DashboardDailyActivityModel_(
                    onItemClicked,
                    localizationManager,
                    NumberFormat.getNumberInstance(Locale.forLanguageTag(appData.language)),
                    animationLevelManager,
                    analyticsManager,
                    appCache,
                    samsungHealth,
                    toolTipView
                ).idString(DASHBOARD_DAILY_ACTIVITY).addTo(this)
                // Logged on every build that adds the card.
                analyticsManager.trackDailyActivityCard()
            }

            if(activityCardControlEnabled == false) {
                val dashboardToday = localizationManager.getLocalized(LocalizationKey.NewDashboardToday)
                val dashboardHeaderStepHistory = localizationManager.getLocalized(LocalizationKey.NewDashboardStepHistory)
                DashboardTodayStepModel_(
                    onItemClicked,
                    dashboardToday,
                    dashboardHeaderStepHistory,
                    NumberFormat.getNumberInstance(Locale.forLanguageTag(appData.language)),
                    animationLevelManager
                ).setTodayText2(DASHBOARD_TODAY_STEP).addTo(this)
            }
        } else {
            // Both strings come from localizationManager, so they follow the current language.
            val dashboardSetupManualTrackerTitle = localizationManager.getLocalized(LocalizationKey.NewDashboardConnectStepTrackerTitle)
            val dashboardSetupManualTrackerButton = localizationManager.getLocalized(LocalizationKey.NewDashboardConnectStepTrackerButton)
            DashboardSetupTrackerModel_(
                onItemClicked,
                dashboardSetupManualTrackerTitle,
                dashboardSetupManualTrackerButton
            ).setTitle2(appData.language + DASHBOARD_SETUP_TRACKER).addTo(this)
        }

        // This is the complement of the earlier call, so the portfolio lands after the step
        // section whenever it is not saved ahead of "move".
        if (!isPortfolioFirst) addPortfolioSection()

        // dashboard PH-base trophy card
        val casMember = appCache.getCasMember()
        // The first alternative needs a valid user, the rewards items switch and non-empty
        // participations and trophies. The second shows the card for any suspended or terminated
        // member, whatever the other conditions are.
        val allow: Boolean = (dashboardViewModel.isValidMoveUser && mainConfigManager.isTurnOnPHBaseRewardsItems &&
                !casMember?.participations.isNullOrEmpty() && casMember?.trophies!!.isNotEmpty()) ||
                (casMember != null && (casMember.isSuspended || casMember.isTerminated))
        // The view model can still hide the card even when allow is true.
        if (allow && !dashboardViewModel.isBancaAverageCardDisable()) {

            // Your Progress Section Title
            val dashboardYourProgressTitle = localizationManager.getLocalized(LocalizationKey.NewDashboardYourProgress)
            // The section title shares the DASHBOARD_TITLE_1 suffix with the setup move key card,
            // but only one of the two is built in a pass.
            DashboardTitleModel_(dashboardYourProgressTitle).setTitle3(appData.language + DASHBOARD_TITLE_1).addTo(this)

            // Your Progress (Banca)
            val numberOfTrophy = configRepository.getConfiguration().content?.numberOfTrophy
            // With all trophies completed and numberOfTrophy 3, five trophies give trophies[2].
            // Two trophies fail the check 2 > 2, so the member's currentTrophy is used. A null
            // numberOfTrophy, or trophies not all completed, also gives currentTrophy.
            val currentTrophy = if (casMember.allTrophiesCompleted()) {
                val fallbackTrophy = casMember.currentTrophy
                if (numberOfTrophy != null && casMember.trophies.size > numberOfTrophy - 1) {
                    casMember.trophies[numberOfTrophy - 1]
                } else {
                    fallbackTrophy
                }
            } else {
                casMember.currentTrophy
            }
            // The emitter may be null here if setLevelEventEmitter was never called.
            DashboardDASModel_(
                onItemClicked,
                dashboardViewModel,
                numberOfTrophy,
                localizationManager,
                appData.country,
                appData.language,
                casMember.isUserEligible,
                casMember.allTrophiesCompleted(),
                casMember.dailyAverage.toLong(),
                currentTrophy,
                casMember.trophies,
                getNextCommencementDate(),
                animationLevelManager,
                casMember.isSuspended,
                casMember.isTerminated,
                levelEventEmitter
            ).withId(appData.language + DASHBOARD_DAS).addTo(this)
        } else if (isActiveAccountEnabled) {
            // Reached only when the progress card is not shown. Valid users get nothing from this
            // branch; invalid users get the move key prompt.
            if (!dashboardViewModel.isValidMoveUser) {
                val dashboardPremium = localizationManager.getLocalized(LocalizationKey.NewDashboardEnjoyExclusivePremium)
                // The last argument is true when no device is connected.
                DashboardSetupMoveKeyModel_(onItemClicked, dashboardPremium, !dashboardViewModel.isConnectedDevice)
                    .idString(appData.language + DASHBOARD_TITLE_1)
                    .addTo(this)
            }
        }

        // Cashback card
        if (dashboardViewModel.isDoubleCashEnabled() && mainConfigManager.isTurnOnPHBaseRewardsItems) {
            // With no cached member, the card gets false and a null trophy.
            val doubleCashEligible = casMember?.allTrophiesCompleted() ?: false
            val currentTrophy = casMember?.currentTrophy
            DashboardCashbackModel_(onItemClicked, doubleCashEligible, currentTrophy)
                .id(appData.language + DASHBOARD_CASHBACK)
                .addTo(this)
        }

        // Self-set challenge banner
        if (selfChallengeLogic.isEnable()) {
            // The banner is configured through its with setters and then added directly, rather
            // than through addTo.
            val selfChallengeBanner = SelfChallengeDashboardBanner_()
            selfChallengeBanner.withState(selfChallengeLogic.currentState)
            selfChallengeBanner.withOnItemClicked(onItemClicked)
            selfChallengeBanner.withPeriodDay(selfChallengeLogic.challengePeriod)
            selfChallengeBanner.withProgressDateCount(selfChallengeLogic.countCompletedDays())
            selfChallengeBanner.withFreezingPeriod(selfChallengeLogic.isFreezingPeriod())
            selfChallengeBanner.withMarketingChallenge(selfChallengeLogic.isOngoingMarketChallenge())
            // When there is no latest challenge, the banner gets an empty id string.
            selfChallengeBanner.withChallengeId(selfChallengeLogic.latestChallenge?.id.orEmpty())
            selfChallengeBanner.withAllTierAchieved(selfChallengeLogic.isAllTierAchieved())
            selfChallengeBanner.withLogic(selfChallengeLogic)
            selfChallengeBanner.withUserTier(selfChallengeLogic.userTier)
            selfChallengeBanner.withUserStreakCount(selfChallengeLogic.annualStreak)
            selfChallengeBanner.withOnGoingError(selfChallengeLogic.isOngoingTargetError())
            selfChallengeBanner.withId(appData.language + DASHBOARD_SELF_SET)
            add(selfChallengeBanner)
        }

        // All three lists are fetched once and reused, both for the section title check and for
        // the cards below.
        val inProgressChallengeDetailList: List<OnGoingChallengeState> = dashboardViewModel.getInProgressChallengeDetailList()
        val pendingStartChallengeItemData: List<OnGoingChallengeState> = dashboardViewModel.getPendingStartChallengeItemData()
        val upcomingChallengeData: UpComingChallengeState? = dashboardViewModel.getUpcomingChallengeData()

        // Be inspired to move title
        if (inProgressChallengeDetailList.isNotEmpty() || pendingStartChallengeItemData.isNotEmpty() || upcomingChallengeData != null ||
            !configRepository.getConfiguration().content?.newDashboardOffers.isNullOrEmpty() ||
            !configRepository.getConfiguration().content?.newDashboardTips.isNullOrEmpty()
        ) {
            // The title appears when there is any challenge data or any configured offer or tip.
            // It still appears if every offer and tip is later filtered out for this user or
            // language.
            val content = localizationManager.getLocalized(LocalizationKey.NewDashboardBeInspiredToMove)
            DashboardTitleModel_(content).setTitle3(appData.language + DASHBOARD_TITLE_2).addTo(this)
        }

        // upcoming item
        if (upcomingChallengeData != null) {
            // The localized key supplies the date pattern, which is applied to the challenge start
            // time in milliseconds.
            val dateFormatter = translateOrEmpty(LocalizationKey.NewDashboardChallengeJoinBy)
            val startTime = formatDateToString(dateFormatter, Date(upcomingChallengeData.startTime))
            DashboardChallengeUpcomingModel_(onItemClicked, upcomingChallengeData, startTime)
                .withId(appData.language + DASHBOARD_CHALLENGE_UP_COMING)
                .addTo(this)
        }

        // in progress items
        inProgressChallengeDetailList.withIndex().forEach {
            val state = it.value
            val index = it.index
            val endOfChallengePeriod = state.participationEndDate
            // An end time of 0 means no end date, and the card gets an empty string instead of a
            // formatted date.
            val date = if (endOfChallengePeriod.toLong() == 0L) ""
            else {
                val dateFormatter = translateOrEmpty(LocalizationKey.NewDashboardChallengeEndAt)
                // The end time is converted to device time before formatting, the same way as the
                // next commencement date.
                val convertedEndDate = policyTimeManager.convertDeviceDate(Date(endOfChallengePeriod.toLong()))
                formatDateToString(dateFormatter, convertedEndDate)
            }
            val currentStepFormatted = state.currentStepFormatted
            // The id includes the formatted step text, so a change in steps gives the card a new
            // id rather than updating the old one.
            DashboardChallengeInProgressModel_(onItemClicked, state, date).id(appData.language + DASHBOARD_CHALLENGE_IN_PROGRESS + currentStepFormatted + index).addTo(this)
        }

        // pending items
        pendingStartChallengeItemData.withIndex().forEach {
            val state = it.value
            val index = it.index
            val id = state.id
            val dateTimeFormat = translateOrEmpty(LocalizationKey.NewDashboardNotStartedChallengeDateFormat)
            // The localized title is a format string filled with the challenge name and then the
            // formatted start date.
            val dateString = String.format(translateOrEmpty(LocalizationKey.NewDashboardNotStartedChallengeTitle), state.name, formatDateToString(dateTimeFormat, Date(state.startTime)))
            // Ids are positional, so reordering pending challenges swaps ids between cards.
            DashboardChallengePendingStartModel_(onItemClicked, id, dateString).withId(appData.language + DASHBOARD_CHALLENGE_PENDING_START + index).addTo(this)
        }

        // Offer items
        val time = System.currentTimeMillis()
        // Only entries whose name equals the app language are used. Items need both memberOnly and
        // expiringDate set, member-only items need a valid user, and the day-truncated expiry must
        // be strictly after the current policy time.
        val offersData = configRepository.getConfiguration().content?.newDashboardOffers
        offersData?.takeIf { it.isNotEmpty() }?.let { offerList ->
            offerList.forEach { item ->
                // check language name
                val dataList = item.data
                if (item.name != appData.language || dataList == null) return@forEach
                val specificOfferDataList = mutableListOf<Configuration.Content.TipsOffersItemV2.Data>()
                // check OnlyMember
                dataList.forEach { data ->
                    if (data.memberOnly == null || data.expiringDate == null) return@forEach
                    // The condition reduces to memberOnly being true while the user is not a valid
                    // move user.
                    if (data.memberOnly == true && (data.memberOnly != true || !dashboardViewModel.isValidMoveUser)) return@forEach
                    // check date time
                    if (policyTimeManager.truncateToDay(data.expiringDate)
                            .after(policyTimeManager.convertDeviceDate(Date())).not()
                    ) return@forEach

                    specificOfferDataList.add(data)
                }
                // Offers are shown soonest expiry first. Ids use the position after sorting.
                specificOfferDataList.sortedBy { it.expiringDate }.withIndex().forEach {
                    DashboardOfferTipModel_(
                        onItemClicked,
                        appData.language,
                        it.value,
                        localizationManager,
                        true,
                        time
                    )
                        .idString(appData.language + DASHBOARD_OFFER + it.index)
                        .addTo(this)
                }
            }
        }

        // Tips
        val tipsData = configRepository.getConfiguration().content?.newDashboardTips
        // Filtered like offers, but the day-truncated published date must be strictly before now.
        // Tips keep their configured order and are not sorted.
        tipsData?.takeIf { it.isNotEmpty() }?.let { tipList ->
            tipList.forEach { item ->
                // check language name
                val dataList = item.data
                if (item.name != appData.language || dataList == null) return@forEach

                val sortedDataList = mutableListOf<Configuration.Content.TipsOffersItemV2.Data>()
                // check OnlyMember
                dataList.forEach { data ->
                    if (data.memberOnly == null || data.publishedDate == null) return@forEach
                    if (data.memberOnly == true && (data.memberOnly != true || !dashboardViewModel.isValidMoveUser)) return@forEach
                    // check date time
                    if (policyTimeManager.truncateToDay(data.publishedDate)
                            .before(policyTimeManager.convertDeviceDate(Date())).not()
                    ) return@forEach

                    sortedDataList.add(data)
                }

                // The false argument, where offers pass true, tells the shared card model it is
                // showing a tip.
                sortedDataList.forEachIndexed { index, data ->
                    DashboardOfferTipModel_(
                        onItemClicked,
                        appData.language,
                        data,
                        localizationManager,
                        false,
                        time
                    )
                        .idString(appData.language + DASHBOARD_TIP + index)
                        .addTo(this)
                }
            }
        }

        // FAQ
        add(DashboardFaqItemBindingModel_().also {
            // Always added, and always the last model in the list.
            it.id(appData.language + DASHBOARD_FAQ)
            it.setViewModel(dashboardViewModel)
        })
    }

    /**
     * Must be called before any build that can show the daily activity card, since that card reads
     * the lateinit field.
     */
    fun initToolTip(balloon: Balloon) {
        toolTipView = balloon
    }

    fun setLevelEventEmitter(levelEventEmitter: PublishSubject<Int>) {
        this.levelEventEmitter = levelEventEmitter
    }

    /**
     * Cards built earlier keep the previous callback. This setter does not request a new model
     * build.
     */
    fun setOnItemClicked(onItemClicked: (Long, String?) -> Unit) {
        this.onItemClicked = onItemClicked
    }

    /**
     * Must run before the first model build, since buildModels reads dashboardViewModel right
     * away.
     */
    fun setViewModel(dashboardViewModel: DashboardViewModel, languageViewModel: LanguageViewModel) {
        this.dashboardViewModel = dashboardViewModel
        this.languageViewModel = languageViewModel
    }

    /**
     * Suffixes for model ids, which most cards append to the app language. DASHBOARD_CUSTOMISE is
     * also the tag the customise title passes to onItemClicked.
     */
    companion object {
        const val DASHBOARD_TODAY_STEP = "DASHBOARD_TODAY_STEP"
        const val DASHBOARD_DAILY_ACTIVITY = "DASHBOARD_DAILY_ACTIVITY"
        const val DASHBOARD_SETUP_TRACKER = "DASHBOARD_SETUP_TRACKER"
        const val DASHBOARD_CHALLENGE_PENDING_START = "DASHBOARD_CHALLENGE_PENDING_START"
        const val DASHBOARD_CHALLENGE_IN_PROGRESS = "DASHBOARD_CHALLENGE_IN_PROGRESS"
        /**
         * The string value has no underscore between UP and COMING, so anything matching by text
         * must use the value, not the constant's name.
         */
        const val DASHBOARD_CHALLENGE_UP_COMING = "DASHBOARD_CHALLENGE_UPCOMING"
        const val DASHBOARD_GOAL = "DASHBOARD_GOAL"
        const val DASHBOARD_DAS = "DASHBOARD_DAS"
        const val DASHBOARD_HEALTH_SCORE = "DASHBOARD_HEALTH_SCORE"
        const val DASHBOARD_OFFER = "DASHBOARD_OFFER"
        const val DASHBOARD_TIP = "DASHBOARD_TIP"
        const val DASHBOARD_TITLE_1 = "DASHBOARD_TITLE_1"
        const val DASHBOARD_TITLE_2 = "DASHBOARD_TITLE_2"
        const val DASHBOARD_UPDATE_CONTACT_INFO_ITEM = "DASHBOARD_UPDATE_CONTACT_INFO_ITEM"
        const val DASHBOARD_DACADOO_PROFILE = "DASHBOARD_DACADOO_PROFILE"
        const val DASHBOARD_CASHBACK = "DASHBOARD_CASHBACK"
        const val DASHBOARD_FAQ = "DASHBOARD_FAQ"
        const val DASHBOARD_CUSTOMER_APP_BANNER_ITEM = "DASHBOARD_CUSTOMER_APP_BANNER_ITEM"
        const val DASHBOARD_SELF_SET = "DASHBOARD_SELF_SET"
        const val DASHBOARD_PORTFOLIO = "DASHBOARD_PORTFOLIO"
        const val DASHBOARD_TITLE_PORTFOLIO = "DASHBOARD_TITLE_PORTFOLIO"
        const val DASHBOARD_CUSTOMISE = "DASHBOARD_CUSTOMISE"
        const val PERCENTAGE_LIMIT_FOR_ANIMATION = 50f
    }
}
