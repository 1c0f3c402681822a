/*
 * Describes a tappable item, with its title, description, icon, action target and analytics event
 * name, mapped to JSON keys through Jackson annotations. Every field is nullable. When Kotlin
 * builds the item without an action or browser type, the defaults make it open in the browser in
 * in-app mode.
 */
package com.teldelor.newmove.external.api.app.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.teldelor.newmove.external.api.facade.model.BrowserMode

@StabilityInferred(parameters = 0)
data class AccessItem(
    @JsonProperty("actionTarget")
    val actionTarget: String? = null,
    @JsonProperty("actionType")
    val actionType: ActionType? = ActionType.BROWSER,
    @JsonProperty("browserType")
    val browserType: BrowserMode? = BrowserMode.IN_APP,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("iconUrl")
    val iconUrl: String? = null,
    @JsonProperty("onClickEventName")
    val onClickEventName: String? = null,
    @JsonProperty("title")
    val title: String? = null
) {

    /**
     * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature on, any unrecognised
     * actionType string maps to BROWSER instead of failing.
     */
    enum class ActionType {
        @JsonProperty("in-app-screen")
        IN_APP_SCREEN,

        @JsonEnumDefaultValue
        @JsonProperty("browser")
        BROWSER
    }

    companion object {
        const val FIND_CLINICS = "findClinicsAndHospitals"
        const val MY_HEALTH_ASSISTANCE = "myHealthAssistance"
    }
}
