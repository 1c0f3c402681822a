package com.teldelor.newmove.fragment.setting

import com.teldelor.move5.application.ui.deviceselection.TrackerViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder

/**
 * Fixes TrackerViewModel's type parameter to Any and passes classHolder straight through.
 */
class SettingViewModelDelegate(classHolder: ViewModelClassHolder) : TrackerViewModel<Any>(classHolder)
