/*
 * Builds the navigation requests that the sign-in screen hands to a NavController. Each companion
 * function returns a NavDirections that pairs a navigation-graph action id with an argument
 * Bundle. Actions without arguments use ActionOnlyNavDirections. Actions with arguments go through
 * a private data class whose arguments getter writes each value under a fixed string key. The
 * receiving screen must read the same key and type, so renaming a key here breaks that screen's
 * argument parsing.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class SignInFragmentDirections private constructor() {
  private data class ToTNCActivity(
    public val navigationHolder: NavigationHolder?,
  ) : NavDirections {
    public override val actionId: Int = R.id.toTNCActivity

    /**
     * This is a computed property, so every read builds a new Bundle from the current field.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle writer is chosen at run time by checking whether NavigationHolder implements
        // Parcelable, then Serializable. A null holder is still written, as a null value under the
        // key. If neither interface matches, no key is added and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
          result.putParcelable("navigationHolder", this.navigationHolder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
          result.putSerializable("navigationHolder", this.navigationHolder as Serializable?)
        }
        return result
      }
  }

  private data class ToForgotPasswordDetailDest(
    public val otpType: OtpType,
  ) : NavDirections {
    public override val actionId: Int = R.id.toForgotPasswordDetailDest

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OtpType::class.java)) {
          result.putParcelable("otpType", this.otpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
          result.putSerializable("otpType", this.otpType as Serializable)
        } else {
          // Unlike the holder above, an unsupported type fails here, at the moment the arguments
          // are read rather than when the direction is created.
          throw UnsupportedOperationException(OtpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToSetupTrackerV2Fragment(
    public val entryPoint: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSetupTrackerV2Fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("entryPoint", this.entryPoint)
        return result
      }
  }

  private data class ToSignInSetupBiometricFragment(
    public val isForCWS: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSignInSetupBiometricFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isForCWS", this.isForCWS)
        return result
      }
  }

  public companion object {
    public fun createAccountSuccessAction(): NavDirections =
        ActionOnlyNavDirections(R.id.toCreateAccountSuccessFragment)

    public fun adminActivityAction(): NavDirections = ActionOnlyNavDirections(R.id.toAdminActivity)

    public fun languageSelectAction(): NavDirections =
        ActionOnlyNavDirections(R.id.language_select_action)

    /**
     * Called with no argument, the destination still receives the navigationHolder key holding
     * null, as long as the holder type is Parcelable or Serializable.
     */
    public fun tncAction(navigationHolder: NavigationHolder? = null): NavDirections =
        ToTNCActivity(navigationHolder)

    public fun forgotPasswordAction(): NavDirections =
        ActionOnlyNavDirections(R.id.toForgotPassword)

    public fun forgotUserNameInputInfoAction(): NavDirections =
        ActionOnlyNavDirections(R.id.toForgotUserNameInputInfoFragment)

    public fun forgotPasswordDetailAction(otpType: OtpType): NavDirections =
        ToForgotPasswordDetailDest(otpType)

    public fun createAccountUserIdentityDialogAction(): NavDirections =
        ActionOnlyNavDirections(R.id.toCreateAccountUserIdentityDialog)

    public fun setupTrackerV2Action(entryPoint: Int): NavDirections = ToSetupTrackerV2Fragment(entryPoint)
  }
}
