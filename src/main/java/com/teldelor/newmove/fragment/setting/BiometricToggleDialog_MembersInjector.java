/*
 * Fills the biometricManager field of a BiometricToggleDialog. injectMembers takes one
 * BiometricManager from the provider supplied at construction and hands it to the static
 * injectBiometricManager, which can also be called directly with an instance the caller already
 * has.
 */
package com.teldelor.newmove.fragment.setting;

import javax.inject.Provider;

import com.teldelor.newmove.biometric.BiometricManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BiometricToggleDialog_MembersInjector implements MembersInjector<BiometricToggleDialog> {
  private final Provider<BiometricManager> biometricManagerProvider;

  public BiometricToggleDialog_MembersInjector(Provider<BiometricManager> biometricManagerProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public void injectMembers(BiometricToggleDialog instance) {
    // The provider is asked on every call; whether it returns a new or shared BiometricManager
    // depends on how that provider is bound.
    injectBiometricManager(instance, biometricManagerProvider.get());
  }

  public static void injectBiometricManager(BiometricToggleDialog instance,
      BiometricManager biometricManager) {
    // Assigns the field directly, so biometricManager must stay non-private and reachable from
    // this package.
    instance.biometricManager = biometricManager;
  }
}
