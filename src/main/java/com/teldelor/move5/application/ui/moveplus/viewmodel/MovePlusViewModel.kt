package com.teldelor.move5.application.ui.moveplus.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.cache.AppCache
import com.teldelor.move5.MoveplusCopyrightBindingModel_
import com.teldelor.move5.MoveplusFaqBindingModel_
import com.teldelor.move5.application.ui.deviceselection.TrackerViewModel
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager
import com.teldelor.move5.application.ui.moveplus.MovePlusViewPager_
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.data_stream.CasMemberDataStream
import com.teldelor.newmove.data_stream.base.DataStreamStatus
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class MovePlusViewModel @Inject constructor(
    private val casMemberDataStream: CasMemberDataStream,
    private val analyticsManager: AnalyticsManager,
    private val movePlusPackageManager: MovePlusPackageManager,
    private val appCache: AppCache,
    private val faqUtils: FAQUtils,
    classHolder: ViewModelClassHolder
) : TrackerViewModel<Unit>(classHolder) {
    /**
     * Starts at construction, so refreshIfStale does nothing until the limit has passed since
     * creation, even if no refresh has run yet.
     */
    private var lastRefreshTime = System.currentTimeMillis()

    private val disposableLazy = lazy { CompositeDisposable() }
    private val disposable by disposableLazy

    /**
     * Reloads the package and, without forcing, the member data, then restarts the staleness clock
     * that refreshIfStale checks.
     */
    fun refreshMovePlus() {
        movePlusPackageManager.getMovePlusPackage()
        casMemberDataStream.load(forceExecute = false)
        lastRefreshTime = System.currentTimeMillis()
    }

    fun refreshIfStale() {
        // With a 60000 ms limit, a gap of 90000 ms refreshes, while a gap of exactly 60000 ms does
        // not, because the comparison is strict.
        val isStale = System.currentTimeMillis() - lastRefreshTime > getOnPageAppearRefreshLimitMs()
        if (isStale) {
            refreshMovePlus()
        }
    }

    private fun isStaffAgent(): Boolean {
        val userState = appCache.appsUserOverall?.userState
        // A missing user or user state gives false, because both checks compare against true.
        return userState?.isActiveStaff == true || userState?.isActiveAgent == true
    }

    /**
     * Set only by the remote subscription: true while its status is Downloading, and false after
     * any other status or an error.
     */
    val spinnerDisplayLiveData = MutableLiveData<Boolean>()

    init {
        // Emissions from the cached load are ignored; only errors are logged.
        disposable.add(casMemberDataStream.loadCached()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.w(it) }))
        disposable.add(casMemberDataStream.loadRemote()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ spinnerDisplayLiveData.value = it == DataStreamStatus.Downloading },
                { spinnerDisplayLiveData.value = false }))
    }

    /**
     * Dispose cancels both subscriptions; once disposed, the container rejects any later
     * additions.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        disposable.clear()
    }

    fun getListController(context: Context?, languageViewModel: LanguageViewModel) = object :
        EpoxyController() {
        override fun buildModels() {
            // carousel models
            if (context != null && movePlusPackageManager.carouselItemList.content != null) {
                // Lowercasing with Locale.ENGLISH keeps the map key the same whatever the device
                // locale is.
                if (movePlusPackageManager.carouselItemList.content!![holder.data.country.lowercase(Locale.ENGLISH)] != null) {
                    movePlusPackageManager.carouselItemList.content!![holder.data.country.lowercase(Locale.ENGLISH)]?.let { carouselItem ->
                        carouselItem.sortedBy { it.order }
                            .forEachIndexed { index, carouselItemInfo ->

                                // Agent/Staff only
                                val isStaffAgentViewable =
                                    carouselItemInfo.isViewByStaffAgentOnly && isStaffAgent()
                                // Policy holder only
                                val isPolicyHolderViewable =
                                    carouselItemInfo.isViewByPolicyHolderOnly && isValidMoveUser()
                                // A staff-only item shows only for staff or agents. An item with
                                // neither flag always shows. An item with both flags shows if
                                // either check passes.
                                val isViewable = (isStaffAgentViewable
                                        || isPolicyHolderViewable).or(
                                    !(carouselItemInfo.isViewByStaffAgentOnly || carouselItemInfo.isViewByPolicyHolderOnly)
                                )

                                if (carouselItemInfo.isEnable && isViewable) {
                                    // The label uses the index after sorting, so items that were
                                    // skipped still use up index numbers.
                                    MovePlusViewPager_(
                                        context,
                                        carouselItemInfo, holder.data, this@MovePlusViewModel, analyticsManager
                                    ).setLabel(holder.data.language + index.toString())
                                        .addTo(this)
                                }
                            }
                    }
                }
            }

            // initiate the faq model
            add(MoveplusFaqBindingModel_().apply {
                // The language prefix gives these models new ids after a language change.
                id(holder.data.language + "faq")
                setViewModel(this@MovePlusViewModel)
            })

            // initiate the copyright model
            add(MoveplusCopyrightBindingModel_().apply {
                id(holder.data.language + "copyright")
            })
        }
    }

    /**
     * Translates the FAQ description, then passes it through replaceFaqBaseUrl before display.
     */
    val movePlusFaqDesc: String
        get() = faqUtils.replaceFaqBaseUrl(LocalizationKey.MovePlusFAQDescV2.translateOrEmpty())

    /**
     * Exact inverse of isValidMoveUser, the same check that gates policy-holder-only carousel
     * items.
     */
    val isNonPolicyHolder: Boolean
        get() = !isValidMoveUser()
}
