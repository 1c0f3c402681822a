/*
 * A Hilt view model with no data of its own; it only passes the injected class holder to
 * DataViewModel, typed with Unit.
 */
package com.teldelor.newmove.fragment.redeem_tracker

import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RedeemTrackerModel @Inject constructor(
    classHolder: ViewModelClassHolder
) : DataViewModel<Unit>(classHolder)
