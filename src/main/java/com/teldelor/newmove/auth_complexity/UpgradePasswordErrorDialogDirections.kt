/*
 * Declares no outgoing navigation actions; the private constructor prevents instances.
 */
package com.teldelor.newmove.auth_complexity

class UpgradePasswordErrorDialogDirections private constructor() {
    companion object {
    }
}
