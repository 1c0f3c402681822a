/*
 * Holds Rx subjects and a flag shared by a message prompt and whoever observes it. PublishSubject
 * replays nothing, so subscribers get only events emitted after they subscribe.
 */
package com.teldelor.dacadoo.dialog.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@HiltViewModel
class MessagePromptEventViewModel @Inject constructor() : ViewModel() {
    val dismissEvent = PublishSubject.create<Unit>()
    val layoutChangeEvent = PublishSubject.create<Unit>()
    val resultCallback = PublishSubject.create<Any>()
    var runOnDismissCallback = true
}
