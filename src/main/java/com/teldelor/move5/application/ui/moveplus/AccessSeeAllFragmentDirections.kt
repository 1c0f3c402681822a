/*
 * Empty holder whose private constructor blocks instances, leaving only its companion object.
 */
package com.teldelor.move5.application.ui.moveplus

class AccessSeeAllFragmentDirections private constructor() {
    companion object
}
