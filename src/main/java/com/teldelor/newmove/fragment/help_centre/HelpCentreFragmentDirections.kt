/*
 * Turns navigation requests from the help centre screen into NavDirections, each carrying an
 * action id and, where needed, a Bundle of arguments. The argument-bearing directions are private
 * data classes, so callers see only NavDirections from the companion factories. Each of them
 * builds a fresh Bundle every time arguments is read.
 */
package com.teldelor.newmove.fragment.help_centre

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.fragment.verify_staff_or_agent.EmployeeRole
import java.io.Serializable

@StabilityInferred(parameters = 0)
class HelpCentreFragmentDirections {
  private data class ActionHelpCentreFragmentToVerifyStaffOrAgentActivity(
    public val getEmployeeRole: EmployeeRole,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_helpCentreFragment_to_verifyStaffOrAgentActivity

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. A type implementing neither throws only when arguments is read, not when the
        // factory is called.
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

  private data class ToWebViewActivity(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toWebViewActivity

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The url is stored exactly as given, including an empty string, with no validation at
        // this point.
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionToVerifyStaffOrAgentActivity(getEmployeeRole: EmployeeRole): NavDirections =
        ActionHelpCentreFragmentToVerifyStaffOrAgentActivity(getEmployeeRole)

    /**
     * Carries only the action id; ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    public fun actionToVerifyStaffOrAgentDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.toVerifyStaffOrAgentDialog)

    public fun actionToWebViewActivity(url: String): NavDirections = ToWebViewActivity(url)
  }
}
