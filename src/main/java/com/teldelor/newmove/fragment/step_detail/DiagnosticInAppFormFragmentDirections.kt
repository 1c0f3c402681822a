/*
 * Builds the navigation action from the in-app diagnostic form to its finish dialog, carrying the
 * reference number as a string in a Bundle under the key referenceNumber.
 */
package com.teldelor.newmove.fragment.step_detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class DiagnosticInAppFormFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults to an empty string, which the finish dialog treats as a failed submission.
     */
    fun toStepDiagnosticInAppFinishDialog(referenceNumber: String = ""):
        NavDirections = ToStepDiagnosticInAppFinishDialog(referenceNumber)
  }

  private data class ToStepDiagnosticInAppFinishDialog(public val referenceNumber: String) :
      NavDirections {
    public override val actionId: Int = R.id.toStepDiagnosticInAppFinishDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referenceNumber", this.referenceNumber)
        return result
      }
  }
}
