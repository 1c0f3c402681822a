/*
 * Holds the terms-acceptance flag for the fragment. The flag starts false, and confirming is
 * allowed exactly when it is true, because isConfirmBtnEnabled only mirrors it.
 */
package com.teldelor.newmove.fragment.leadgen

import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LeadGenTermsModel @Inject constructor(classHolder: ViewModelClassHolder) : DataViewModel<Unit>(classHolder) {

    var isTermsAccepted: Boolean = false

    val isConfirmBtnEnabled get() = isTermsAccepted

}
