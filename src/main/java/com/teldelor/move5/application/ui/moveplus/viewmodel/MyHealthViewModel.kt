/*
 * Backs a health screen by exposing medical card ids and access items read from the app cache, a
 * randomly chosen explore card drawable, and loading and refreshing flags. Clicking an access item
 * first tracks its analytics event, then routes to an in-app destination through the NavController
 * or to a deep link through the redirect manager. refresh() calls the service on the IO dispatcher
 * and only updates the two flags. The two lists change only when reloadLists() reads the cache
 * again. Card images and the enlarged card index come from the medical card manager.
 */
package com.teldelor.move5.application.ui.moveplus.viewmodel

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import coil.request.ImageRequest
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.application.ui.moveplus.MyHealthFragmentDirections
import com.teldelor.newmove.external.api.app.model.AccessItem
import com.teldelor.newmove.external.api.app.model.MedicalCardMeta
import com.teldelor.newmove.tool.MedicalCardManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MyHealthViewModel @Inject constructor(
    private val appCache: AppCache,
    private val redirectManager: RedirectManager,
    private val moveServiceManager: MoveServiceManager,
    private val medicalCardManager: MedicalCardManager,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val loadingLiveData = MutableLiveData(false)
    /**
     * Both lists are filled from the cache when the ViewModel is constructed, so the screen has
     * data before any refresh.
     */
    private val medicalCardIdListLiveData = MutableLiveData(loadMedicalCardIds())
    private val myHealthAccessListLiveData = MutableLiveData(loadMyHealthAccessList())
    private val refreshingLiveData = MutableLiveData(false)

    val medicalCardIdList: LiveData<List<String>> = medicalCardIdListLiveData
    val myHealthAccessList: LiveData<List<AccessItem>> = myHealthAccessListLiveData
    val enlargedCardIndexLiveData: LiveData<Int> get() = medicalCardManager.getEnlargedCardIndexLiveData()

    private fun loadMedicalCardIds(): List<String> {
        // Cards with an empty id are dropped. A missing health record or card list gives an empty
        // list rather than null.
        return appCache.myHealth?.medicalCards?.filter { it.id.isNotEmpty() }?.map { it.id }
            .orEmpty()
    }

    private fun loadMyHealthAccessList(): List<AccessItem> {
        return appCache.myHealth?.accessCards.orEmpty()
    }

    val exploreCardResId: Int
        get() = when (randomExploreIndex) {
            0 -> R.drawable.my_health_explore_card_0
            1 -> R.drawable.my_health_explore_card_1
            2 -> R.drawable.my_health_explore_card_2
            3 -> R.drawable.my_health_explore_card_3
            4 -> R.drawable.my_health_explore_card_4
            else -> R.drawable.my_health_explore_card_0
        }

    private val randomExploreIndex by lazy {
        // nextInt(0, 5) returns 0 to 4, one index for each card above, so each card is
        // equally likely.
        val number = Random.nextInt(0, 5)
        Timber.d("randomExploreIndex random new number %s", number)
        number
    }

    fun onAccessItemClicked(
        context: Context?,
        navigationController: NavController,
        item: AccessItem
    ) {
        // With no context the method returns before tracking, so no analytics event is sent.
        context ?: return

        val eventName = item.onClickEventName
        if (eventName != null) {
            analyticsManager.trackTaggedEvent(eventName)
        }

        when (item.actionType) {
            AccessItem.ActionType.IN_APP_SCREEN -> {
                // Only these two targets are known. Any other target is logged at debug level and
                // ignored rather than thrown.
                when (item.actionTarget) {
                    "myHealthAssistance" -> {
                        navigationController.navigate(
                            MyHealthFragmentDirections.toHealthWellnessActivity()
                        )
                    }
                    "findClinicsAndHospitals" -> {
                        navigationController.navigate(
                            MyHealthFragmentDirections.toFindClinicsActivity()
                        )
                        // Tracked after navigating, in addition to the item's own click event.
                        analyticsManager.trackFindClinicsAccess()
                    }
                    else -> {
                        val exception = Exception("No Matching Action Target: ${item.actionTarget}")
                        Timber.d(exception)
                    }
                }
            }
            AccessItem.ActionType.BROWSER -> {
                item.actionTarget?.let {
                    redirectManager.handleDeepLink(context, it, item.browserType)
                } ?: run {
                    val exception = Exception("Action target is null for BROWSER action type")
                    Timber.d(exception)
                }
            }
            else -> {
                val exception = Exception("Action type is null")
                Timber.d(exception)
            }
        }
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * Returns the mutable type, so callers can set the refreshing state themselves.
     */
    fun getRefreshingLiveData(): MutableLiveData<Boolean> {
        return refreshingLiveData
    }

    fun loadMedicalCardImage(imageView: ImageView, docId: String, listener: ImageRequest.Listener?) {
        medicalCardManager.loadMedicalCardImage(imageView, docId, listener)
    }

    fun refresh() {
        // setValue must run on the main thread, so refresh() has to be called from it. The
        // coroutine below uses postValue because it runs on IO.
        refreshingLiveData.value = true

        viewModelScope.launch(Dispatchers.IO) {
            val response = async {
                moveServiceManager.getMyHealth()
            }

            val result = response.await()

            // An unresolvable host means the device is offline
            val exception = result.error?.cause
            // Only a cause of UnknownHostException turns loading on. Success and other errors
            // leave it unchanged.
            if (exception is UnknownHostException) {
                loadingLiveData.postValue(true)
            }

            // Cleared after every response, error or not.
            refreshingLiveData.postValue(false)
        }
    }

    fun reloadLists() {
        // Uses setValue, so it must be called on the main thread.
        myHealthAccessListLiveData.value = loadMyHealthAccessList()
        medicalCardIdListLiveData.value = loadMedicalCardIds()
    }
}
