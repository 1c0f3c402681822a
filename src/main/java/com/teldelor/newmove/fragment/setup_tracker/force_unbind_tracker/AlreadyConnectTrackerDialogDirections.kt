/*
 * Offers no navigation actions: instances are blocked and the companion is empty.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker

class  AlreadyConnectTrackerDialogDirections private constructor() {

    companion object
}
