/*
 * Extends TrackerViewModel with the same ViewModelClassHolder and reads the supported languages
 * for a country from the holder's configRepository. The list cast is unchecked, so element types
 * are not tested here and only surface where an element is read.
 */
package com.teldelor.newmove.fragment.setting

import com.teldelor.move5.application.ui.deviceselection.TrackerViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.external.configuration.model.MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage

class SettingViewModelDelegate(private val classHolder: ViewModelClassHolder) : TrackerViewModel<Any>(classHolder) {

    /** The languages the master configuration offers in the given country. */
    @Suppress("UNCHECKED_CAST")
    fun getSupportedLanguages(country: String): List<SupportedLanguage> =
        classHolder.configRepository.getSupportedLanguages(country) as List<SupportedLanguage>
}
