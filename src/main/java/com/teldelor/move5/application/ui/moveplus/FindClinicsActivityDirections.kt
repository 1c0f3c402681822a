/*
 * Empty holder class whose companion object serves only as an extension point.
 */
package com.teldelor.move5.application.ui.moveplus

class FindClinicsActivityDirections {
    companion object
}
