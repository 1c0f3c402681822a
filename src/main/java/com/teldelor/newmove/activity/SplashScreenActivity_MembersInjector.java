package com.teldelor.newmove.activity;

import com.teldelor.newmove.biometric.BiometricManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * Assigns the field directly with no null check, so biometricManager must not be private.
   */
  public static void injectBiometricManager(SplashScreenActivity instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }
}
