/*
 * Shows the user's badges by fetching them through BadgeListModel on an IO thread and handing them
 * to the injected BadgeListView on the main thread. onCreateView builds the layout, and
 * onViewCreated then creates the CompositeDisposable that holds every subscription: badge clicks,
 * swipe-refresh events and fetches. Because of this, the disposable must exist before any of those
 * calls run. The list is fetched when the view is first created, on each refresh event and each
 * time the fragment is shown again. A config change re-renders the current badges without
 * fetching, and onDestroyView disposes all subscriptions.
 */
package com.teldelor.newmove.fragment.badge_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.teldelor.move.cache.AppCache
import com.teldelor.move5.application.common.OnConfigListener
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.MoveToolBar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class BadgeListFragment : Hilt_BadgeListFragment(), OnConfigListener {

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var badgeListView: BadgeListView

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var redirectManager: RedirectManager

    @Inject
    lateinit var networkErrorManager: NetworkErrorManager

    /**
     * A new one is made in each onViewCreated because a disposed CompositeDisposable immediately
     * disposes anything added later.
     */
    private lateinit var compositeDisposable : CompositeDisposable
    /**
     * viewModels() scopes the badge model to this fragment, while activityViewModels() shares the
     * language model with the hosting activity.
     */
    private val viewModel : BadgeListModel by viewModels()
    private val languageViewModel: LanguageViewModel by activityViewModels()

    private fun fetchBadgeList() {
        // The spinner is turned on before subscribing and turned off in both the success and error
        // callbacks.
        badgeListView.setLoadingSpinner(true)

        compositeDisposable.addDisposable(
            viewModel
                .fetchBadges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The list emitted by the Single is ignored here; rendering reads
                        // viewModel.badges instead.
                        renderBadges()
                        badgeListView.setLoadingSpinner(false)
                    },
                    {
                        badgeListView.setLoadingSpinner(false)
                        Timber.i(it, "Unable to fetch badge list")
                        // Only an unknown-host failure leads to the disconnection toast; any other
                        // error is just logged.
                        if (it is UnknownHostException) {
                            networkErrorManager.showToastIfDisconnected()
                        }
                    }
                )
        )
    }

    private fun renderBadges() {
        badgeListView.setBadges(requireActivity(), viewModel.badges, languageViewModel)
    }

    private fun navigateToBadge(badgeItem: BadgeItem) {
        // activity is null once the fragment is detached, and a click arriving then is dropped.
        activity?.let { activity ->
            redirectManager.openBadgeDetail(activity, badgeItem)
        }
    }

    /**
     * Each refresh emission starts a full fetch, and the subscription lives until onDestroyView
     * disposes it.
     */
    private fun setupEvents() {
        compositeDisposable.addDisposable(
            badgeListView.refresh
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { fetchBadgeList() },
                    { Timber.w(it) }
                )
        )
    }

    private fun setupToolbar() {
        // If the activity has no toolbar with this id, the title and scroll listener are silently
        // left unset.
        val toolBar = requireActivity().findViewById<MoveToolBar?>(
            com.teldelor.move.R.id.toolbar
        ) ?: return
        toolBar.run {
            setTitle(translateOrEmpty(LocalizationKey.BadgeListPageMainTitle))
            // getBinding() is nullable, so the scroll listener can be handed null.
            setScrollListener(badgeListView.getBinding()?.recyclerView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return badgeListView.createView(inflater, container, viewModel)
    }

    override fun onDestroyView() {
        // The isInitialized check guards against a view destroyed before onViewCreated assigned
        // the disposable.
        if (this::compositeDisposable.isInitialized && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Each time the fragment becomes visible again, the list is fetched anew.
        if (!hidden) {
            fetchBadgeList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        badgeListView.setupSwipeRefresh()
        // Must be created before the click subscription, setupEvents and fetchBadgeList, all of
        // which add to it.
        compositeDisposable = CompositeDisposable()
        compositeDisposable.addDisposable(
            badgeListView.badgeClick
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { navigateToBadge(it) },
                    { Timber.w(it) }
                )
        )

        setupToolbar()
        setupEvents()
        fetchBadgeList()
    }

    override fun onConfigChanged() {
        // Redraws from the badges already held in the model, with no network call.
        renderBadges()
    }
}
