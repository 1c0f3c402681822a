/*
 * Creates the navigation action from the staff-or-agent screen to its OTP screen, carrying an
 * optional email and a required role. The arguments getter packs both values into a fresh Bundle
 * on each access. It uses the keys that VerifyStaffOrAgentVerifyOtpFragmentArgs.fromBundle reads,
 * so the two classes must agree on those key strings.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import java.io.Serializable

class VerifyStaffOrAgentFragmentDirections private constructor() {
  private data class ToVerifyStaffOrAgentVerifyOtpFragment(
    val teldelorEmail: String?,
    val getEmployeeRole: EmployeeRole
  ) : NavDirections {
    override val actionId: Int = R.id.toVerifyStaffOrAgentVerifyOtpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null email is still stored under its key, so containsKey("teldelorEmail") is true on
        // the receiving side and the required-key check passes.
        result.putString("teldelorEmail", this.teldelorEmail)
        // EmployeeRole is Parcelable, so the role is written with putParcelable and the
        // Serializable branch is not reached.
        if (Parcelable::class.java.isAssignableFrom(EmployeeRole::class.java)) {
          result.putParcelable("getEmployeeRole", this.getEmployeeRole as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmployeeRole::class.java)) {
          result.putSerializable("getEmployeeRole", this.getEmployeeRole as Serializable)
        } else {
          throw UnsupportedOperationException(EmployeeRole::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToVerifyOtp(teldelorEmail: String?,
        getEmployeeRole: EmployeeRole): NavDirections =
        ToVerifyStaffOrAgentVerifyOtpFragment(teldelorEmail, getEmployeeRole)
  }
}
