/*
 * Downloads a zipped package, reads one JSON entry from it as a CarouselItemList, stores the
 * result as the current list and pushes it to subscribers of a PublishSubject. getMovePlusPackage
 * runs the load on the io scheduler and delivers the result on the main thread. Listeners must
 * subscribe through getMovePlusPackageEvent before a result arrives, because a PublishSubject does
 * not replay earlier items. A failure or a result of another type is sent out as a
 * CarouselItemList with null content and leaves the stored list unchanged. getMovePlusContent and
 * getOffersOverlayCondition read whichever list is stored when they are called, including one set
 * directly by setMovePlusPackage.
 */
package com.teldelor.move5.application.ui.moveplus

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.ui.moveplus.model.CarouselItemList
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.tool.zip_to_json.ZIPToJSONManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class MovePlusPackageManager(
        private val zipToJSONManager: ZIPToJSONManager,
        private val appData: AppData,
        private val networkErrorManager: NetworkErrorManager
) {
    /**
     * Emits one list per finished load and holds no last value.
     */
    private val publishSubject: PublishSubject<CarouselItemList> = PublishSubject.create()
    /**
     * Collects the subscription started by each call to getMovePlusPackage.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts with null content, so lookups return null until a load succeeds or setMovePlusPackage
     * is called.
     */
    var carouselItemList: CarouselItemList = CarouselItemList(null)

    fun getMovePlusPackage() {
        // The host comes from the backend.url system property and falls back to the default when
        // that property is unset.
        Timber.d("move plus download link: " + "${System.getProperty("backend.url", "https://downloads.example")}/blob/public/package/prd-move-plus-package.zip")
        compositeDisposable.add(
                zipToJSONManager.loadJson(
                        "${System.getProperty("backend.url", "https://downloads.example")}/blob/public/package/prd-move-plus-package.zip",
                        CarouselItemList::class.java,
                        "prd-universal-move-plus.json")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Any> {
                            // Results arrive untyped, so the type is checked before the value is
                            // stored.
                            if (it is CarouselItemList) {
                                carouselItemList = it
                                publishSubject.onNext(it)
                            } else {
                                // Subscribers get an empty list instead of nothing, and the stored
                                // list keeps its previous value.
                                publishSubject.onNext(CarouselItemList(null))
                            }
                        }, Consumer<Throwable> {
                            Timber.e(it)
                            FirebaseCrashlytics.getInstance().recordException(it)
                            // The error becomes an ordinary emission, so the subject never
                            // terminates and listeners see the same signal as for a wrong type.
                            publishSubject.onNext(CarouselItemList(null))
                            networkErrorManager.showToastIfDisconnected()
                        })
        )
    }
    /**
     * Replaces the stored list without emitting to subscribers.
     */
    fun setMovePlusPackage(list: CarouselItemList) {
        this.carouselItemList = list
    }

    fun getMovePlusPackageEvent(): Observable<CarouselItemList> {
        return publishSubject
    }
    fun getMovePlusContent(): Map<String, List<CarouselItemList.CarouselItem>>? {
        return carouselItemList.content
    }

    /**
     * Returns the overlay condition text of the first item in the current country's list whose id
     * contains "offers" in any case. For example, ids "tips" and "Offers-1" give the second item's
     * text. Returns null if there is no content, no entry for the country, no matching item, or no
     * text on that item.
     */
    fun getOffersOverlayCondition(): String? {
        // Locale.ENGLISH keeps the lowercasing of the country key independent of the device
        // locale.
        val items = getMovePlusContent()?.get(appData.country.lowercase(Locale.ENGLISH))

        items?.let {
            val item = it.firstOrNull { carouselItem ->
                carouselItem.id?.contains("offers", true) == true
            }
            item?.let {
                showOverlayConditionText ->
                return showOverlayConditionText.showOverlayConditionText
            }
                    ?: return null
        }
                ?: return null
    }
}
