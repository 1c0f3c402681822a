/*
 * Rebuilds the staff-or-agent screen's single required argument, the employee role, from a
 * navigation Bundle. fromBundle throws IllegalArgumentException when the key is missing or its
 * value is null, so a constructed instance always holds a role.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class VerifyStaffOrAgentFragmentArgs(
  val getEmployeeRole: EmployeeRole
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyStaffOrAgentFragmentArgs {
      // Uses this class's loader so the Bundle can unmarshal the app's Parcelable EmployeeRole
      // objects.
      bundle.setClassLoader(VerifyStaffOrAgentFragmentArgs::class.java.getClassLoader())
      val __getEmployeeRole : EmployeeRole?
      if (bundle.containsKey("getEmployeeRole")) {
        // EmployeeRole implements Parcelable, so this check passes and the value is read and cast
        // directly.
        if (Parcelable::class.java.isAssignableFrom(EmployeeRole::class.java) || Serializable::class.java.isAssignableFrom(EmployeeRole::class.java)) {
          __getEmployeeRole = bundle.get("getEmployeeRole") as EmployeeRole?
        } else {
          throw UnsupportedOperationException(EmployeeRole::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__getEmployeeRole == null) {
          throw IllegalArgumentException("Argument \"getEmployeeRole\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"getEmployeeRole\" is missing and does not have an android:defaultValue")
      }
      return VerifyStaffOrAgentFragmentArgs(__getEmployeeRole)
    }
  }
}
