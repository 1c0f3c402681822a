/*
 * Fills in a missing awarded date for a badge by asking the badge service for it again.
 * checkRequestExtraData decides whether a refetch is needed and possible, and if so returns a
 * lazily created Single whose emitter is handed to requestExtraData. requestExtraData subscribes
 * to getBadges on the io scheduler and forwards the first badge, or an error, to that emitter.
 * When no refetch happens, the returned Single never emits, so callers react only to fresh data.
 */
package com.teldelor.newmove.fragment.badge_detail

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.external.api.facade.model.ChallengesBadges
import com.teldelor.newmove.fragment.badge_list.BadgeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class BadgeDetailModel @Inject constructor(
    private val moveServiceManager: MoveServiceManager,
    classHolder: ViewModelClassHolder,
    ) : DataViewModel<Unit>(classHolder)  {

    /**
     * Requests the badge again from the badges api to load the missing data.
     */
    private fun requestExtraData(
        challengesBadges: ChallengesBadges,
        emitter: SingleEmitter<ChallengesBadges>,
    ) {
        // setDisposable links the inner subscription to the emitter, so disposing the outer Single
        // also cancels the getBadges request.
        emitter.setDisposable(moveServiceManager.getBadges(challengesBadges.userRewardId.orEmpty())
            .subscribeOn(Schedulers.io())
            .map {
                // first() throws on an empty response, and RxJava routes that exception to the
                // error callback below.
                it.first()
            }
            .subscribe(
                {
                    // The caller may have disposed before the response arrives; skipping the emit
                    // then keeps a late error from becoming undeliverable.
                    if (!emitter.isDisposed) {
                        if (it.data != null) {
                            emitter.onSuccess(it)
                        } else {
                            // Only a null data node counts as failure here; a refetched badge with
                            // data but still no awardedDate is emitted as success.
                            emitter.onError(Throwable("Still cannot retrieve data node in challenge code after re-request."))
                        }
                    }
                },
                {
                    Timber.e(it)
                    if (!emitter.isDisposed) {
                        emitter.onError(it)
                    }
                }))

    }

    /**
     * Check and request ChallengesBadges for awardedDate.
     * Returns a Single that never emits when no request is needed or possible.
     */
    fun checkRequestExtraData(challengesBadges: ChallengesBadges): Single<ChallengesBadges> {
        val data = challengesBadges.data
        // A null data node and a data node without awardedDate both lead to a refetch.
        if (data?.awardedDate == null) {
            if (challengesBadges.userRewardId.isNullOrEmpty()) {
                Timber.w("Data is missing but no userRewardId to retrieve back extra data.")
            } else {
                Timber.d("Missing awarded date in ChallengesBadges >>> request from badges api")
                return Single.create { emitter ->
                    requestExtraData(challengesBadges, emitter)
                }
            }
        }
        // Also reached when awardedDate is already present.
        return Single.never()
    }

    /**
     * Converts the given ChallengesBadges into a BadgeItem.
     */
    override fun toBadgeItem(data: ChallengesBadges): BadgeItem? {
        return super.toBadgeItem(data)
    }

}
