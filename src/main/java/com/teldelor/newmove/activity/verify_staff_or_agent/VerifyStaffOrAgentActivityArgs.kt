/*
 * Carries one required EmployeeRole between a Bundle and typed code. toBundle writes it under the
 * key "getEmployeeRole" and fromBundle reads that same key back, so the two must keep the key in
 * step. Which Bundle call is used depends on whether EmployeeRole implements Parcelable or
 * Serializable, checked by reflection at run time; if it implements neither, both directions throw
 * UnsupportedOperationException.
 */
package com.teldelor.newmove.activity.verify_staff_or_agent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.fragment.verify_staff_or_agent.EmployeeRole
import java.io.Serializable

data class VerifyStaffOrAgentActivityArgs(val getEmployeeRole: EmployeeRole) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(EmployeeRole::class.java)) {
            result.putParcelable("getEmployeeRole", this.getEmployeeRole as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmployeeRole::class.java)) {
            result.putSerializable("getEmployeeRole", this.getEmployeeRole as Serializable)
        } else {
            throw UnsupportedOperationException(
                EmployeeRole::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyStaffOrAgentActivityArgs {
            // The class loader is set before reading so the Bundle can resolve EmployeeRole's
            // class when it unparcels the value.
            bundle.classLoader = VerifyStaffOrAgentActivityArgs::class.java.classLoader
            val __getEmployeeRole : EmployeeRole?
            if (bundle.containsKey("getEmployeeRole")) {
                if (Parcelable::class.java.isAssignableFrom(EmployeeRole::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmployeeRole::class.java)) {
                    // A value stored under this key that is not an EmployeeRole makes this cast
                    // throw ClassCastException.
                    __getEmployeeRole = bundle.get("getEmployeeRole") as EmployeeRole?
                    if (__getEmployeeRole == null) {
                        throw IllegalArgumentException(
                            "Argument \"getEmployeeRole\" is marked as non-null but was passed a" +
                                " null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        EmployeeRole::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // There is no default value, so a missing key is always an error and never falls
                // back.
                throw IllegalArgumentException(
                    "Required argument \"getEmployeeRole\" is missing and does not have an" +
                        " android:defaultValue"
                )
            }
            return VerifyStaffOrAgentActivityArgs(__getEmployeeRole)
        }
    }
}
