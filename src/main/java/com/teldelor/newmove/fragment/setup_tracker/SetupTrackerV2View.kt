/*
 * Builds and drives the tracker setup screen: it inflates the layout, fills one row per offered
 * tracker, sets localized texts, and turns user taps into Rx events. createView must run before
 * any other method, since every other method except the two getters writes to the lateinit
 * binding, and bindTexts also needs faqUtils assigned first. A tap on a tracker row emits that
 * Tracker.Device on deviceSubject, and a tap on the skip text emits Unit on setupLaterSubject.
 * Callers subscribe through getDeviceClicks and getSetupLater. showSkipLayout and showFaqLink
 * switch the screen between the skip buttons and the help link.
 */
package com.teldelor.newmove.fragment.setup_tracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move.R
import com.teldelor.move.tracker.Tracker
import com.teldelor.move5.databinding.FragmentSetupTrackerV2Binding
import com.teldelor.newmove.fragment.model.FitDevice
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SetupTrackerV2View constructor(private val localizationManager: LocalizationManager, private val configRepository: ConfigRepository,private val supportHtmlTextManager: SupportHTMLTextManager) {

    private lateinit var binding: FragmentSetupTrackerV2Binding
    /**
     * PublishSubject replays nothing, so a tap made before a caller subscribes is not delivered to
     * that caller.
     */
    private val deviceSubject: PublishSubject<Tracker.Device> = PublishSubject.create()
    private val setupLaterSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Must be assigned before bindTexts runs, because bindTexts calls replaceFaqBaseUrl on it and
     * an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var faqUtils: FAQUtils

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false for attachToParent leaves attaching the returned root to the caller.
        binding = FragmentSetupTrackerV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    fun hideBanner() {
        binding.composeView.visibility = View.GONE
    }

    fun showSkipLayout() {
        with(binding) {
            guidelineText.visibility = View.GONE
            ctaContainer.visibility = View.VISIBLE
            needHelp.visibility = View.GONE
        }
    }

    fun hideSkipOption() {
        binding.ctaContainer.visibility = View.GONE

    }

    /**
     * deviceMap keys are lowercased device names (Google Health uses device() instead), and any
     * tracker without a key has its row set to GONE. Click listeners are replaced rather than
     * added on each call, so calling this again does not make one tap emit twice.
     */
    fun updateDeviceRows(deviceMap: Map<String, FitDevice>, appsInstalled: Map<String, Boolean>) {

        val googleFitId = Tracker.Device.GoogleFit.toString().lowercase()
        // Google Fit is shown only when appsInstalled also has an entry for it, which keeps the
        // getValue call below from throwing.
        if (deviceMap.containsKey(googleFitId) && appsInstalled[googleFitId] != null) {
            with(binding.googleFitView) {
                setTrackerText(deviceMap[googleFitId]?.displayName)
                setTrackerIcon(deviceMap[googleFitId]?.iconResId)

                updateStatus(isInstalled = appsInstalled.getValue(googleFitId), installText = LocalizationKey.NewSetupTrackerInstall.translateOrEmpty(), message = LocalizationKey.NewSetupTrackerProvideAccess.translateOrEmpty())

                visibility = View.VISIBLE
                setOnClickListener {
                    deviceSubject.onNext(Tracker.Device.GoogleFit)
                }

            }
        } else {
            binding.googleFitView.visibility = View.GONE
        }

        val samsungHealthId = Tracker.Device.SamsungHealth.toString().lowercase()
        if (deviceMap.containsKey(samsungHealthId)) {
            with(binding.samsungHealthView) {
                setTrackerText(deviceMap[samsungHealthId]?.displayName)
                setTrackerIcon(deviceMap[samsungHealthId]?.iconResId)
                visibility = View.VISIBLE
                // appsInstalled must contain samsungHealthId whenever deviceMap does, because
                // getValue throws NoSuchElementException for a missing key.
                updateStatus(isInstalled = appsInstalled.getValue(samsungHealthId), installText = LocalizationKey.NewSetupTrackerInstall.translateOrEmpty(), message = LocalizationKey.NewSetupTrackerProvideAccess.translateOrEmpty())

                setOnClickListener {
                    deviceSubject.onNext(Tracker.Device.SamsungHealth)
                }
            }
        } else {
            binding.samsungHealthView.visibility = View.GONE
        }

        // Google Health and Fitbit share one slot, and showing either row hides the other. The
        // Fitbit block runs later, so when both keys are present only the Fitbit row stays
        // visible.
        val googleHealthId = Tracker.Device.GoogleHealth.device()
        if (deviceMap.containsKey(googleHealthId)) {
            with(binding.googleHealthView) {
                setTrackerText(deviceMap[googleHealthId]?.displayName)
                setTrackerIcon(deviceMap[googleHealthId]?.iconResId)

                updateStatus(true)
                binding.fitbitView.visibility = View.GONE
                binding.googleHealthView.visibility = View.VISIBLE

                setOnClickListener {
                    deviceSubject.onNext(Tracker.Device.GoogleHealth)
                }
            }
        } else {
            binding.googleHealthView.visibility = View.GONE
        }

        val fitbitId = Tracker.Device.Fitbit.toString().lowercase()
        if (deviceMap.containsKey(fitbitId)) {
            with(binding.fitbitView) {
                setTrackerText(deviceMap[fitbitId]?.displayName)
                setTrackerIcon(deviceMap[fitbitId]?.iconResId)

                updateStatus(true)
                binding.googleHealthView.visibility = View.GONE
                binding.fitbitView.visibility = View.VISIBLE

                setOnClickListener {
                    deviceSubject.onNext(Tracker.Device.Fitbit)
                }
            }
        } else {
            binding.fitbitView.visibility = View.GONE
        }

        val garminId = Tracker.Device.Garmin.toString().lowercase()
        if (deviceMap.containsKey(garminId)) {
            with(binding.garminView) {
                // The Garmin row takes its text from the enum name and uses a fixed drawable,
                // ignoring the displayName and iconResId in the map entry.
                setTrackerText(Tracker.Device.Garmin.toString())
                setTrackerIcon(R.drawable.tracker_garmin)

                updateStatus(true)
                binding.garminView.visibility = View.VISIBLE
                setOnClickListener {
                    deviceSubject.onNext(Tracker.Device.Garmin)
                }
            }
        } else {
            binding.garminView.visibility = View.GONE
        }
    }

    fun bindTexts() {
        binding.headerLabel.text = localizationManager.getLocalized(LocalizationKey.NewSetupTrackerTitle)
        binding.guidelineText.text = localizationManager.getLocalized(LocalizationKey.NewSetupTrackerGuideline)
        binding.otherTrackersText.text = localizationManager.getLocalized(LocalizationKey.NewSetupTrackerOtherTrackers)

        binding.skipText.text = localizationManager.getLocalized(LocalizationKey.NewSetupTrackerSetupLater)

        binding.skipText.setOnClickListener() {
            setupLaterSubject.onNext(Unit)
        }

        // Only an explicit true hides the skip buttons; a null or false value leaves them visible.
        if (configRepository.configuration.content?.isConnectTrackerMandatory != null && configRepository.configuration.content?.isConnectTrackerMandatory!!){
            binding.ctaContainer.visibility = View.GONE
        } else {
            binding.ctaContainer.visibility = View.VISIBLE
        }

        // The help link is shown only if the translated FAQ text, after its base URL is replaced,
        // is non-empty and contains an anchor link. Otherwise needHelp keeps whatever visibility
        // it already had.
        val faqUrlV2 = faqUtils.replaceFaqBaseUrl(LocalizationKey.NewSetupTrackerFAQUrlV2.translateOrEmpty())
        if (faqUrlV2.isNotEmpty()) {
            if (supportHtmlTextManager.containsAnchorLink(faqUrlV2)) {
                binding.needHelp.visibility = View.VISIBLE
                binding.needHelp.text = faqUrlV2
            }
        }



        // If any one of these three flags is true, the method returns early and the guideline
        // container stays visible.
        if (configRepository.configuration?.content?.isFitbitTrackerEnabled == true) {
            return
        }
        if (configRepository.configuration?.content?.isGoogleHealthEnabled == true) {
            return
        }
        if (configRepository.configuration?.content?.isGarminTrackerEnabled == true) {
            return
        }

        // None of Fitbit, Google Health or Garmin is enabled, so the guideline container is hidden.
        binding.guidelineContainer.visibility = View.GONE


    }

    /**
     * Shows the opposite state to showSkipLayout: the guideline and help link become visible and
     * the skip buttons are hidden.
     */
    fun showFaqLink() {
        with(binding) {
            guidelineText.visibility = View.VISIBLE
            ctaContainer.visibility = View.GONE
            needHelp.visibility = View.VISIBLE
        }
    }

    /**
     * Returned as Observable so that callers can subscribe but cannot push events themselves.
     */
    fun getSetupLater(): Observable<Unit> {
        return setupLaterSubject
    }

    fun getDeviceClicks(): Observable<Tracker.Device> {
        return deviceSubject
    }
}
