/*
 * Enumerates browser modes, each mapped by Jackson to a hyphenated string.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class BrowserMode {
    @JsonProperty("external-browser")
    EXTERNAL_BROWSER,
    @JsonProperty("external-browser-skip")
    EXTERNAL_BROWSER_SKIP,
    /**
     * Jackson maps unknown strings to IN_APP only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    @JsonProperty("in-app")
    IN_APP,
    @JsonProperty("browser-extension")
    BROWSER_EXTENSION,
    @JsonProperty("app-launch")
    APP_LAUNCH
}
