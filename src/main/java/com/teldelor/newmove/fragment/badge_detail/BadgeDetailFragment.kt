/*
 * Shows one badge's details, taken from the navigation arguments. onCreateView hands layout to the
 * injected view. onViewCreated converts the argument's challengesBadges into a BadgeItem through
 * the view model, binds it, then starts a background request whose result fills in the awarded
 * date. Subscriptions live in a CompositeDisposable that is made for each view and disposed in
 * onDestroyView. Analytics records the visit only when the conversion yields an item.
 */
package com.teldelor.newmove.fragment.badge_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.teldelor.newmove.fragment.badge_list.BadgeItem
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class BadgeDetailFragment : Hilt_BadgeDetailFragment() {
  @Inject lateinit var badgeDetailView: BadgeDetailView
  @Inject lateinit var networkErrorManager: NetworkErrorManager
  @Inject lateinit var analyticsManager: AnalyticsManager

  private val args: BadgeDetailFragmentArgs by navArgs()
  private val viewModel: BadgeDetailModel by viewModels()

  /**
   * Assigned only in onViewCreated, so each new view gets its own container and requests from an
   * old view end with it.
   */
  private lateinit var compositeDisposable: CompositeDisposable
  private var badgeItem: BadgeItem? = null

  // region life cycle

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = badgeDetailView.createView(inflater, container)

  override fun onDestroyView() {
    // The field is set only in onViewCreated, so this guard covers a view destroyed before that
    // assignment ran.
    if (::compositeDisposable.isInitialized) {
      compositeDisposable.dispose()
    }
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A new container is needed here because the old one was disposed, and a disposed
    // CompositeDisposable immediately disposes anything added to it.
    compositeDisposable = CompositeDisposable()

    badgeItem = viewModel.toBadgeItem(args.badgeItem.challengesBadges)
    badgeItem?.also {
      badgeDetailView.setImageBadge(null)
      badgeDetailView.bind(it)
    }

    // This passes the navigation argument's item, not the converted field, so the fetched date is
    // written onto args.badgeItem.
    checkRequestExtraData(args.badgeItem)

    // analytics
    if (badgeItem != null) {
      // The null check above means the converted badge exists, and its title may still be null.
      analyticsManager.trackBadgeDetails(
        badgeName = badgeItem?.title.orEmpty(),
        isValidMoveUser = viewModel.isValidMoveUser()
      )
    }
  }

  // endregion

  // region private function

  private fun checkRequestExtraData(badgeItem: BadgeItem) {

    // The request runs on the io scheduler and delivers on the main thread so the view can be
    // touched. It is cancelled when the container is disposed.
    compositeDisposable.addDisposable(
      viewModel.checkRequestExtraData(badgeItem.challengesBadges)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { badge ->
            badgeItem.awardedDate = badge.data?.awardedDate
            // If badge.data is null, awardedDate becomes null and is still rebound.
            badgeDetailView.bindAwardedDate(badgeItem)
          },
          { throwable ->
            if (throwable is UnknownHostException) {
              // Only UnknownHostException triggers the toast, while every error is logged.
              networkErrorManager.showToastIfDisconnected()
            }
            Timber.e(throwable)
          }
        )
    )
  }

  // endregion
}
