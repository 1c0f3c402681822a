/*
 * Shows a pull-to-refresh list built by an Epoxy controller from the view model, and rebuilds it
 * whenever the package manager emits a package event. onCreateView inflates the binding.
 * onActivityCreated then sets up the toolbar, the recycler view and the subscriptions in that
 * order, since observeData needs the controller made by setupRecyclerView. Subscriptions live in
 * one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel
import com.teldelor.move5.databinding.FragmentMoveplusBinding
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.MoveToolBar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class MovePlusFragment : Hilt_MovePlusFragment() {

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  @Inject
  lateinit var networkErrorManager: NetworkErrorManager

  @Inject
  lateinit var movePlusPackageManager: MovePlusPackageManager

  private lateinit var binding: FragmentMoveplusBinding
  /**
   * Assigned only when a context is attached, and must be set before the package event
   * subscription emits.
   */
  private lateinit var epoxyController: EpoxyController

  val viewModel by viewModels<MovePlusViewModel>()
  private val languageViewModel by activityViewModels<LanguageViewModel>()

  private val disposables = CompositeDisposable()

  private fun setupToolbar() {
    activity?.findViewById<MoveToolBar>(R.id.toolbar)?.apply {
      setScrollListener(binding.recyclerView)
    }
  }

  private fun setupRecyclerView() {
    binding.refreshLayout.setColorSchemeResources(R.color.green03)
    binding.refreshLayout.setOnRefreshListener {
      viewModel.refreshMovePlus()
    }

    context?.also {
      epoxyController = viewModel.getListController(it, languageViewModel)
      binding.recyclerView.setController(epoxyController)
      epoxyController.requestModelBuild()
    }
  }

  private fun observeData() {
    // Drops any earlier subscription so that repeated calls never stack duplicate rebuild
    // handlers.
    disposables.clear()

    viewModel.spinnerDisplayLiveData.observe(viewLifecycleOwner, {
      binding.refreshLayout.isRefreshing = it
    })

    // Work is subscribed on the io scheduler, but results are delivered on the main thread, where
    // requestModelBuild runs. An error is recorded and ends the subscription.
    disposables.addDisposable(
        movePlusPackageManager.getMovePlusPackageEvent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { epoxyController.requestModelBuild() },
                { FirebaseCrashlytics.getInstance().recordException(it) }
            )
    )

    movePlusPackageManager.getMovePlusPackage()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupToolbar()
    setupRecyclerView()
    observeData()
    networkErrorManager.showToastIfDisconnected()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    FragmentMoveplusBinding.inflate(inflater, container, false).also {
      binding = it
      // Ties data-binding observers to the view's lifecycle rather than the fragment's.
      binding.lifecycleOwner = viewLifecycleOwner
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // clear, not dispose, keeps the container reusable when the view is recreated.
    disposables.apply {
      clear()
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)

    // Only fires on show/hide transactions, so becoming visible asks the view model to refresh.
    if (!hidden) {
      viewModel.refreshIfStale()
    }
  }
}
