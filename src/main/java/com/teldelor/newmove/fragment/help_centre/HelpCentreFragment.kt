/*
 * Shows the help centre screen: a list built by the view model's list controller, with Rx
 * subscriptions that turn view-model events into navigation or a message dialog. onCreateView
 * subscribes to the staff/agent click stream, onViewCreated sets up the list and the URL event
 * subscriptions, and onActivityCreated links the host toolbar to the list's scrolling. All
 * subscriptions share one CompositeDisposable, which is disposed only in onDestroy. setObservable
 * must run before setupObservable, because its clear would otherwise drop the URL subscriptions.
 */
package com.teldelor.newmove.fragment.help_centre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentHelpCentreBinding
import com.teldelor.newmove.fragment.verify_staff_or_agent.EmployeeRole
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.MoveToolBar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class HelpCentreFragment : Hilt_HelpCentreFragment() {

    @Inject
    lateinit var legacyMessageDialogManager: LegacyMessageDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentHelpCentreBinding

    val viewModel: HelpCentreViewModel by viewModels()

    // Combine all subscriptions together for convenience of disposing once in onDestroy
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Runs once per fragment instance, so the help centre event is not tracked again when only the
     * view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.trackHelpCentreSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentHelpCentreBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        setObservable()
        return binding.root
    }

    /**
     * The subscriptions live until the fragment itself is destroyed, not just its view; a new view
     * relies on setObservable clearing the old ones.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        setupObservable()
    }

    private fun navigateToWebUrl(url: String) {
        findNavController().navigate(HelpCentreFragmentDirections.actionToWebViewActivity(url))
    }

    private fun setObservable() {
        // clear disposes any subscriptions from an earlier view, including the URL ones, but
        // leaves the container usable for new additions, unlike dispose.
        disposables.clear()
        // throttleFirst lets the first click through and drops the rest for 800 ms, e.g. taps at
        // 0, 300 and 900 ms pass only at 0 and 900. Throttled items arrive off the main thread, so
        // observeOn is needed before navigating.
        disposables.addDisposable(
            viewModel.getVerifyStaffOrAgentClickPublishSubject()
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    analyticsManager.trackVerifyStaffAgentScreen()
                    // Branch order matters: if both roles are enabled, the choice dialog opens; a
                    // single enabled role goes straight to its verify screen. If neither is
                    // enabled, nothing happens beyond the screen event already tracked.
                    when {
                        viewModel.getEnableAgentStatus() && viewModel.getEnableStaffStatus() -> {
                            findNavController().navigate(HelpCentreFragmentDirections.actionToVerifyStaffOrAgentDialog())
                        }
                        viewModel.getEnableStaffStatus() -> {
                            analyticsManager.trackHelpCentreIsStaff()
                            findNavController().navigate(
                                HelpCentreFragmentDirections.actionToVerifyStaffOrAgentActivity(EmployeeRole.STAFF)
                            )
                        }
                        viewModel.getEnableAgentStatus() -> {
                            analyticsManager.trackHelpCentreIsAgent()
                            findNavController().navigate(
                                HelpCentreFragmentDirections.actionToVerifyStaffOrAgentActivity(EmployeeRole.AGENT)
                            )
                        }
                    }
                }, { Timber.w(it) })
        )
    }

    private fun setupList() {
        // With no context, no divider or controller is attached, so the list stays empty.
        context?.let { context ->
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
            val listController = viewModel.listController
            binding.recyclerView.setController(listController)
            // Starts the first build of the list rows from the view model's current data.
            listController.requestModelBuild()
        }
    }

    private fun setupObservable() {
        disposables.addDisposable(
            viewModel.getOpenWebUrlPublishEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigateToWebUrl(it) }, { Timber.w(it) })
        )
        // Each error is logged as a warning and ends that subscription, so later events of that
        // stream are ignored.
        disposables.addDisposable(
            viewModel.getIncorrectUrlDialogPublishEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showIncorrectUrlDialog() }, { Timber.w(it) })
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindToolbarScrollListener()
    }

    private fun bindToolbarScrollListener() {
        // The toolbar belongs to the host activity's layout, so a missing activity or toolbar just
        // skips the scroll link.
        activity?.run {
            findViewById<MoveToolBar>(R.id.toolbar)?.setScrollListener(binding.recyclerView)
        }
    }

    private fun showIncorrectUrlDialog() {
        // Shows a cancelable dialog with only the translated message and an OK button; no click
        // listener is passed.
        legacyMessageDialogManager.showMessageDialog(
            context = context,
            cancelable = true,
            title = null,
            message = translateOrEmpty(LocalizationKey.IncorrectUrl),
            positive = translateOrEmpty(LocalizationKey.OkLabel),
            negative = null,
            neutral = null,
            onAlertButtonClickListener = null,
        )
    }

    companion object
}
