/*
 * Passes the user's wearable choice to subscribers: selectWearable pushes each item into a
 * PublishSubject, which is exposed for observers.
 */
package com.teldelor.move5.application.ui.wearableselection

import androidx.compose.runtime.internal.StabilityInferred
import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.fragment.model.Wearable
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class WearableSelectionViewModel @Inject constructor(classHolder: ViewModelClassHolder) :
    DataViewModel<Any>(classHolder) {

    /**
     * A PublishSubject keeps no past values, so subscribers receive only selections made after
     * they subscribe.
     */
    private val wearableSubject = PublishSubject.create<Wearable>()

    val wearableSelectedObservable: PublishSubject<Wearable> get() = wearableSubject

    fun selectWearable(wearable: Wearable) {
        wearableSubject.onNext(wearable)
    }
}
