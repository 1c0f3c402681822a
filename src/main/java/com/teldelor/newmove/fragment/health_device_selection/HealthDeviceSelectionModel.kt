/*
 * Turns a list of wearables into the rows the adapter shows. buildItems returns null for null or
 * empty input. Otherwise it returns a header row, then one row per wearable in input order, then a
 * footer row. The header and footer text are looked up by localization key.
 */
package com.teldelor.newmove.fragment.health_device_selection

import androidx.compose.runtime.internal.StabilityInferred
import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.fragment.model.Wearable
import com.teldelor.newmove.tool.localisation.LocalizationKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Unit

@HiltViewModel
@StabilityInferred(parameters = 0)
class HealthDeviceSelectionModel @Inject constructor(
        classHolder: ViewModelClassHolder
) : DataViewModel<Unit>(classHolder) {

    fun buildItems(wearableList: ArrayList<Wearable>?): ArrayList<HealthDeviceItem>? {
        // Three wearables, for example, give five items: header, the three wearables, footer. An
        // empty list gives null, not a list holding only a header and a footer.
        if (wearableList != null && wearableList.size > 0) {
            val wearables = wearableList.toTypedArray()
            val list: ArrayList<HealthDeviceItem> = ArrayList()

            // Only headerText is set, so the adapter treats this row as TYPE_HEADER. The footer
            // row below sets only footerText.
            list.add(HealthDeviceItem(localizationManager.getLocalized(LocalizationKey.HealthDeviceSelectionHeader), null, null))

            for (item in wearables) {
                list.add(HealthDeviceItem(null, item, null))
            }
            list.add(HealthDeviceItem(null, null, localizationManager.getLocalized(LocalizationKey.HealthDeviceSelectionFooter)))

            return list
        }
        return null
    }
}
