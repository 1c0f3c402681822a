/*
 * Sets Epoxy's data-binding pattern to the app's R class with an empty layout prefix.
 */
package com.teldelor.newmove.epoxy;

import com.airbnb.epoxy.EpoxyDataBindingPattern;

@EpoxyDataBindingPattern(
        rClass = com.teldelor.move.R.class,
        layoutPrefix = ""
)
@EpoxyKeep
interface EpoxyDataBindingConfig {
}
