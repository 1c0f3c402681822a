/*
 * Declares no navigation actions, and its private constructor prevents any instances.
 */
package com.teldelor.newmove.fragment.setting

class SettingInfoMessageDialogDirections private constructor() {
    companion object {
    }
}
