/*
 * On a successful response, reports success, stores an empty HealthTracker in the cache, clears
 * the cached step and calorie permission flags and refreshes overall user data. Any other response
 * publishes the service manager's error Resource.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

internal class UnbindTrackerResponseHandler(
    private val data: MediatorLiveData<Resource<Any?>>,
    private val serviceManager: MoveServiceManager
) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        if (response.isSuccessful) {
            data.value = Resource.success("Success")
            serviceManager.appCache.setHealthTracker(HealthTracker())
            serviceManager.appCache.clearStepAndCaloriePermissionGranted()
            // The refresh is tied to no lifecycle and does not block this handler.
            GlobalScope.launch {
                serviceManager.fetchUserOverall()
            }
        } else {
            data.value = serviceManager.errorResourceFromResponse<Any?>(response)
        }
    }

}
