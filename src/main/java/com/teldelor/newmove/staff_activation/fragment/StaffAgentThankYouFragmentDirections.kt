/*
 * Declares a class that cannot be instantiated and has an empty companion object.
 */
package com.teldelor.newmove.staff_activation.fragment

class StaffAgentThankYouFragmentDirections private constructor() {
    companion object {
    }
}
