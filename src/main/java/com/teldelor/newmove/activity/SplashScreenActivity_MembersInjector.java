/*
 * Sets the biometricManager field of a SplashScreenActivity. injectMembers takes a
 * BiometricManager from the provider and passes it to the static injectBiometricManager, which
 * assigns the field directly.
 */
package com.teldelor.newmove.activity;

import com.teldelor.newmove.biometric.BiometricManager;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<BiometricManager> biometricManagerProvider;

  public SplashScreenActivity_MembersInjector(Provider<BiometricManager> biometricManagerProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // get() runs on every call, so whether activities share one BiometricManager depends on the
    // provider.
    injectBiometricManager(instance, biometricManagerProvider.get());
  }

  public static void injectBiometricManager(SplashScreenActivity instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }
}
