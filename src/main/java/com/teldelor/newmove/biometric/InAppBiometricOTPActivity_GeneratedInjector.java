/*
 * Entry point installed in the activity component; casting that component to this interface lets
 * the base activity call injectActivity to populate InAppBiometricOTPActivity's injected fields.
 */
package com.teldelor.newmove.biometric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppBiometricOTPActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface InAppBiometricOTPActivity_GeneratedInjector {
  void injectActivity(InAppBiometricOTPActivity inAppBiometricOTPActivity);
}
