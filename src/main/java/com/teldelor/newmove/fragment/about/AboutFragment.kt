/*
 * Shows the About screen as a list filled by a controller from AboutViewModel, and reacts to two
 * view-model events: going back and opening a web URL. onViewCreated sets up the list first, then
 * subscribes to the events, then records the analytics event. Every subscription goes into one
 * CompositeDisposable that onDestroyView clears, so each new view gets its own subscriptions.
 * Events are observed on the main thread because they trigger navigation, and stream errors are
 * only logged.
 */
package com.teldelor.newmove.fragment.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.move5.databinding.FragmentAboutBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AboutFragment: Hilt_AboutFragment() {
    val viewModel by viewModels<AboutViewModel>()
    private lateinit var binding: FragmentAboutBinding
    @Inject lateinit var analyticsManager: AnalyticsManager

    private val disposables = CompositeDisposable()

    /**
     * Runs once per created view; without the clear in onDestroyView, a recreated view would stack
     * duplicate subscriptions, and each event would navigate twice.
     */
    private fun setupObservable() {
        disposables.addDisposable(
            viewModel.headerNavBackPublishEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ requireActivity().onBackPressed() }, { Timber.w(it) }))
        disposables.addDisposable(
            viewModel.openWebUrlPublishEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ openWebUrl(it) }, { Timber.w(it) }))
    }

    /**
     * The URL travels as a navigation argument under the "url" key packed by
     * AboutFragmentDirections.
     */
    private fun openWebUrl(url: String) {
        val directions = AboutFragmentDirections.actionToWebViewActivity(url)
        findNavController().navigate(directions)
    }

    private fun setupList() {
        // Skipped when the fragment has no context; requestModelBuild after setController makes
        // the controller build its models so the list is filled on first display.
        context?.let { context ->
            binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            val controller = viewModel.getListController()
            binding.recyclerView.setController(controller)
            controller.requestModelBuild()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        // Lets data-bound observable fields in the layout update with this fragment's view lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same CompositeDisposable can still accept
        // subscriptions when this fragment instance creates a new view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        setupObservable()
        // Tracked on every view creation, including a return to this fragment from the back stack.
        analyticsManager.trackAboutSettings()
    }
}
