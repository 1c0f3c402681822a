/*
 * Reads the OTP screen's arguments, an optional email and a required employee role, from a
 * navigation Bundle. Both keys must be present or fromBundle throws IllegalArgumentException. The
 * email value may be null, but a null role also throws. The keys match those written by
 * VerifyStaffOrAgentFragmentDirections, so renaming one side breaks the other.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class VerifyStaffOrAgentVerifyOtpFragmentArgs(
  val teldelorEmail: String?,
  val getEmployeeRole: EmployeeRole
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyStaffOrAgentVerifyOtpFragmentArgs {
      bundle.setClassLoader(VerifyStaffOrAgentVerifyOtpFragmentArgs::class.java.getClassLoader())
      val __teldelorEmail : String?
      if (bundle.containsKey("teldelorEmail")) {
        __teldelorEmail = bundle.getString("teldelorEmail")
      } else {
        throw IllegalArgumentException("Required argument \"teldelorEmail\" is missing and does not have an android:defaultValue")
      }
      val __getEmployeeRole : EmployeeRole?
      if (bundle.containsKey("getEmployeeRole")) {
        if (Parcelable::class.java.isAssignableFrom(EmployeeRole::class.java) || Serializable::class.java.isAssignableFrom(EmployeeRole::class.java)) {
          // The role is read as a Parcelable; a value of any other type would fail this cast with
          // a ClassCastException.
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
      return VerifyStaffOrAgentVerifyOtpFragmentArgs(__teldelorEmail, __getEmployeeRole)
    }
  }
}
