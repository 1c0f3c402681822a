/*
 * Lists the two employee roles as Parcelable singletons so they can be placed in navigation
 * Bundles.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class EmployeeRole : Parcelable {
    @Parcelize
    object AGENT : EmployeeRole()

    @Parcelize
    object STAFF : EmployeeRole()
}
