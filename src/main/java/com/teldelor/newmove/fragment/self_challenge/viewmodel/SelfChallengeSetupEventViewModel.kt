/*
 * Carries Boolean setup events through a PublishSubject, which delivers them only to observers
 * subscribed when they are emitted.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@HiltViewModel
class SelfChallengeSetupEventViewModel @Inject constructor(): ViewModel() {
    val setupEvent = PublishSubject.create<Boolean>()
}
