/*
 * A no-argument callback; invoking it calls reloadInbox, which calls the fragment's navigateBack.
 */
package com.teldelor.newmove.notification_inbox

class ReloadInboxAction(private val fragment: NotificationInboxFragment) : () -> Unit {
    fun reloadInbox() {
        fragment.navigateBack()
    }

    override fun invoke() {
        reloadInbox()
    }
}
