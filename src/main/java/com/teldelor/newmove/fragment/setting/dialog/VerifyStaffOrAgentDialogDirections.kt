/*
 * Builds the navigation action that opens the staff-or-agent verification screen and packs the
 * chosen EmployeeRole into its argument Bundle. Callers can only use the companion factory,
 * because the private constructor blocks instantiation of the outer class.
 */
package com.teldelor.newmove.fragment.setting.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.fragment.verify_staff_or_agent.EmployeeRole
import java.io.Serializable

@StabilityInferred(parameters = 0)
class VerifyStaffOrAgentDialogDirections private constructor() {
  /**
   * Being a data class, two directions holding equal roles compare equal.
   */
  private data class ToVerifyStaffOrAgentActivity(
    val getEmployeeRole: EmployeeRole
  ) : NavDirections {
    public override val actionId: Int = R.id.toVerifyStaffOrAgentActivity

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The EmployeeRole class is checked at runtime: Parcelable is tried first, then
        // Serializable, and either way the value goes under the key "getEmployeeRole", which the
        // destination has to read back.
        if (Parcelable::class.java.isAssignableFrom(EmployeeRole::class.java)) {
          result.putParcelable("getEmployeeRole", this.getEmployeeRole as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmployeeRole::class.java)) {
          result.putSerializable("getEmployeeRole", this.getEmployeeRole as Serializable)
        } else {
          // This runs only if EmployeeRole implements neither interface, and it fails when
          // arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(EmployeeRole::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToVerifyStaffOrAgentActivity(getEmployeeRole: EmployeeRole): NavDirections =
        ToVerifyStaffOrAgentActivity(getEmployeeRole)
  }
}
