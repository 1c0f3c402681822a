/*
 * Creates the one navigation action from this screen, which opens an error dialog. The factory
 * wraps the message in a private data class, and each read of arguments builds a new Bundle
 * holding it under "errorMessage".
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.teldelor.move.R

@StabilityInferred(parameters = 0)
class CreateAccountFragmentDirections private constructor() {
  companion object {
    fun toCreateAccountErrorDialog(errorMessage: String): NavDirections =
        ToCreateAccountErrorDialog(errorMessage)

    private data class ToCreateAccountErrorDialog(
      val errorMessage: String
    ) : NavDirections {
      override val actionId: Int = R.id.toCreateAccountErrorDialog
      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The message is passed as given; an empty string is stored unchanged.
          result.putString("errorMessage", this.errorMessage)
          return result
        }
    }
  }
}
