package com.teldelor.newmove.tool.localisation

import com.teldelor.move.data.AppData

/**
 * Selects localization text by the app's current language.
 * */
class LocalizationMapSelector(
    private val appData: AppData
) {
    /**
     * Returns null when the map has no entry for the current language code.
     */
    fun selectByLanguage(map: Map<String, Any?>): Any? {
        return map[appData.language]
    }
}
