/*
 * Drives the region-selection onboarding screen. It fills the Epoxy list once the view model has
 * loaded the initial language, and wires up the info tooltip and the next control. When the view
 * is created, a device flagged by the root check gets an exit-only dialog right away; any other
 * device runs the view model's SSL pinning check, and some SSL failures show the same dialog.
 * Pressing next saves the region, loads config and then goes to whichever page the view model
 * returns. Every Rx subscription goes into one CompositeDisposable, which is cleared when the view
 * is destroyed.
 */
package com.teldelor.newmove.fragment.select_region

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentSelectRegionBinding
import com.teldelor.newmove.fragment.select_region.SelectRegionViewModel.NavigationPage
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.utility.root_checking.RootCheckingManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLPeerUnverifiedException
import timber.log.Timber

@AndroidEntryPoint
class SelectRegionFragment : Hilt_SelectRegionFragment() {

    @Inject
    lateinit var legacyMessageDialogManager: LegacyMessageDialogManager

    @Inject
    lateinit var rootCheckMnr: RootCheckingManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var viewBinding: FragmentSelectRegionBinding

    val viewModel: SelectRegionViewModel by viewModels()

    /**
     * Assigned only after loadInitialLanguage succeeds, so it stays unset if that call fails.
     */
    private lateinit var epoxyController: EpoxyController

    /**
     * Cleared rather than disposed, so the same container can take new subscriptions when the view
     * is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSelectRegionBinding.inflate(inflater, container, false)
        return viewBinding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here cancels a pending analytics delay, pinning check or next flow, so none of
        // them touches a destroyed view binding or nav controller.
        disposables.clear()
    }

    /**
     * Runs on every resume, so coming back to this screen logs the event again. The delay runs on
     * RxJava's computation scheduler, and the analytics call is moved back to the main thread.
     */
    override fun onResume() {
        super.onResume()

        // Track the event after a one-second delay.
        val trackDisposable = Observable.just(Unit)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    analyticsManager.trackIntroSelectCountry()
                },
                {
                    Timber.w(it)
                }
            )
        disposables.addDisposable(trackDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is built only on success; on error it is just logged and the recycler stays
        // empty.
        val initialLanguageDisposable = viewModel.loadInitialLanguage(this)
            .subscribe { _, throwable ->
                if (throwable == null) {
                    setupEpoxyRecycler()
                } else {
                    Timber.w(throwable)
                }
            }
        disposables.addDisposable(initialLanguageDisposable)

        setupInfoTooltip()

        setupViewEvent()

        // A flagged device skips the pinning check completely and only gets the exit dialog.
        if (rootCheckMnr.isDeviceNotSafety) {
            showSslPinningErrorDialog()
        } else {
            checkSslPinning()
        }
        analyticsManager.trackChooseLocations(viewModel.currentCountry)
    }

    /**
     * doOnError runs before the subscriber's error handler, so peer, handshake and key errors show
     * the exit dialog on the main thread and are still recorded in Crashlytics like every other
     * error.
     */
    private fun checkSslPinning() {
        val pinningDisposable = viewModel.checkSslPinning()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError { error ->
                if (error is SSLPeerUnverifiedException
                        || error is SSLHandshakeException
                        || error is SSLKeyException
                ) {
                    showSslPinningErrorDialog()
                }
            }
            .subscribe(
                {
                    /* no-op */
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )

        disposables.addDisposable(pinningDisposable)
    }

    /**
     * Page values not listed here are ignored.
     */
    private fun navigateToPage(page: NavigationPage) {
        when (page) {
            NavigationPage.CITY_SELECTION -> {
                findNavController().navigate(R.id.select_city_action)
            }
            NavigationPage.LANGUAGE_SELECTION -> {
                findNavController().navigate(R.id.select_language_action)
            }
            NavigationPage.WELCOME -> {
                // Navigates and finishes the host activity only while the fragment is attached;
                // otherwise nothing happens.
                activity?.let {
                    findNavController().navigate(R.id.open_welcome_action)
                    it.finish()
                }
            }
            else -> Unit
        }
    }

    /**
     * Adds a new divider decoration each time, so it relies on being called once per view
     * creation.
     */
    private fun setupEpoxyRecycler() {
        epoxyController = viewModel.getListController()
        viewBinding.recyclerView.setControllerAndBuildModels(epoxyController)
        viewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        epoxyController.requestModelBuild()
    }

    private fun setupInfoTooltip() {
        if (viewModel.isShowInfoButton()) {
            viewBinding.toolTip?.setToolTipText(viewModel.getTooltipsText())
            viewBinding.infoButton?.visibility = View.VISIBLE
            viewBinding.infoButton?.setOnClickListener { onInfoButtonClicked(it) }
        }
    }

    /**
     * Toggles the tooltip. To show it, the tooltip is shifted right by half the button width (an
     * 80 px button gives 40f), then aligned to the button with the value 12. The click is logged
     * either way.
     */
    private fun onInfoButtonClicked(view: View) {
        if (viewBinding.toolTip?.visibility == View.VISIBLE) {
            viewBinding.toolTip?.visibility = View.INVISIBLE
        } else {
            context?.let {
                // Set only while a context exists; alignTo and the visibility change below still
                // run without one.
                viewBinding.toolTip?.translationX = view.getWidth() / 2f
            }
            viewBinding.toolTip?.alignTo(view, 12)
            viewBinding.toolTip?.visibility = View.VISIBLE
        }
        analyticsManager.trackSelectCountryInfo()
    }

    private fun setupViewEvent() {
        // Enables the next control from LiveData tied to viewLifecycleOwner, so observing stops
        // with the view.
        viewModel.getNextButtonEnableLiveData().observe(viewLifecycleOwner) {
            viewBinding.titleText?.isEnabled = it
        }
        viewBinding.titleText?.setOnClickListener { onNextClicked(it) }
    }

    /**
     * Does nothing when no region is selected. Otherwise the setting update is observed on the
     * main thread before loadConfig receives this fragment, and the page it emits drives
     * navigation; errors are only logged.
     */
    private fun onNextClicked(view: View) {
        val userSelectedRegion = viewModel.userSelectedRegion
        Timber.d("Next clicked. region=${userSelectedRegion?.isoCountryShortName}")
        userSelectedRegion?.let { selectedRegion ->
            val nextDisposable = viewModel.updateSetting(selectedRegion)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    viewModel.loadConfig(this@SelectRegionFragment, selectedRegion)
                }
                .subscribe(
                    {
                        navigateToPage(it)
                    },
                    {
                        Timber.e(it, "Unable to setup config")
                    }
                )
            disposables.addDisposable(nextDisposable)

            // trackIntroSelectRegion
            val analyticsRegion =
                selectedRegion.localisedDisplayName?.en
            analyticsManager.trackIntroSelectRegion(
                analyticsRegion ?: ""
            )
        }
    }

    /**
     * The one button closes the activity. requireContext throws if the fragment is detached when
     * this runs.
     */
    private fun showSslPinningErrorDialog() {
        legacyMessageDialogManager.showMessageDialog(
            requireContext(),
            false,
            viewModel.getSslPinningErrorTitle(),
            viewModel.getSslPinningErrorMessage(),
            viewModel.getSslPinningExitBtn(),
            null,
            null,
            object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    activity?.finish()
                }
            }
        )
    }
}
