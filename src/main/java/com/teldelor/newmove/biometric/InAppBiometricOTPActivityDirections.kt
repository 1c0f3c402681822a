/*
 * Declares no actions: the private constructor and empty companion expose nothing to call.
 */
package com.teldelor.newmove.biometric

internal class InAppBiometricOTPActivityDirections private constructor() {
  public companion object
}
