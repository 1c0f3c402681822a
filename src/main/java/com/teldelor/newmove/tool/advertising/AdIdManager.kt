/*
 * Reads the device's Google advertising ID and reports it to analytics together with the logged-in
 * member id. Three guards must pass before any request starts: the configuration flag is on, a
 * member is cached, and a context is given. The lookup is wrapped in a Single. emitAdvertisingId
 * runs on the IO scheduler, and the result is handled on the main thread. Each call starts a new
 * request, and its subscription is added to the shared CompositeDisposable.
 */
package com.teldelor.newmove.tool.advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Singleton
import timber.log.Timber

/**
 * To track Google Advertising Id of the logged-in user when the configuration enables it.
 */
@Singleton
class AdIdManager(
    private val appCache: AppCache,
    private val configRepository: ConfigRepository,
    private val analyticsManager: AnalyticsManager,
) {

  /**
   * Collects the subscription from every trackAdvertisingId call, not just the latest one.
   */
  private val disposables = CompositeDisposable()

  fun trackAdvertisingId(context: Context?) {
    // A missing configuration or content object counts as disabled, because the elvis operator
    // turns null into false.
    val shouldTrackAdId =
        configRepository.configuration?.content?.isEnabledAdvertisingIdCollectAndroid ?: false
    if (!shouldTrackAdId) {
      Timber.d("No requires to collect advertising id for this country account")
      return
    }

    // The member id is captured before the async lookup, so the id that gets tracked is the one
    // that was logged in when the call was made.
    val memberId = appCache.getNewUserModel()?.id
    if (memberId == null) {
      Timber.d("No logged-in account >>> skip to get advertising id")
      return
    }

    if (context == null) {
      Timber.w("No context for get advertising id >>> skip it.")
      return
    }

    // getAdvertisingIdInfo blocks and must not run on the main thread, which is why the work is
    // subscribed on the IO scheduler. Only the callbacks move back to the main thread.
    val disposable = Single.create<AdvertisingIdClient.Info> { emitAdvertisingId(context, it) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
              val advertisingId: String? = it.id
              // Both a null id and an empty id skip tracking; the result is logged and nothing is
              // sent.
              if (!advertisingId.isNullOrEmpty()) {
                Timber.d("Get AdvertisingIdClient.Info success")
                analyticsManager.trackAdvertisingId(userId = memberId, advertisingId = advertisingId)
              } else {
                Timber.w("Get AdvertisingIdClient.Info success but not contains advertising id")
              }
            },
            { Timber.i(it, "Unable to get advertising id.") })

    disposables.addDisposable(disposable)
  }

  private fun emitAdvertisingId(
      context: Context,
      emitter: SingleEmitter<AdvertisingIdClient.Info>
  ) {
    // Each of the four listed exceptions is turned into onError, so failures reach the
    // subscriber's error callback instead of escaping on the IO thread.
    try {
      val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
      emitter.onSuccess(adInfo)
    } catch (e: IOException) {
      emitter.onError(e)
    } catch (e: GooglePlayServicesNotAvailableException) {
      emitter.onError(e)
    } catch (e: IllegalStateException) {
      emitter.onError(e)
    } catch (e: GooglePlayServicesRepairableException) {
      emitter.onError(e)
    }
  }
}
