/*
 * Builds CWSSignInViewModel for Dagger from four providers: validation, biometric, the CWSSignIn
 * use case and configuration. get() takes one instance from each and hands them to newInstance,
 * which calls the view model constructor in that same order. The factory is built through its
 * public constructor with all four providers.
 */
package com.teldelor.newmove.my_policy.viewmodel;

import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.my_policy.use_case.CWSSignIn;
import com.teldelor.newmove.tool.validation.ValidationManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CWSSignInViewModel_Factory implements Factory<CWSSignInViewModel> {
  private Provider<ValidationManager> validationManagerProvider;

  private Provider<BiometricManager> biometricManagerProvider;

  /**
   * Supplies the sign-in use case. Each get() reads it once, so a new view model receives whatever
   * instance this provider returns at that moment, and sharing depends on how the provider is
   * scoped.
   */
  private Provider<CWSSignIn> signInProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  public CWSSignInViewModel_Factory(Provider<ValidationManager> validationManagerProvider,
      Provider<BiometricManager> biometricManagerProvider, Provider<CWSSignIn> signInProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.validationManagerProvider = validationManagerProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.signInProvider = signInProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public CWSSignInViewModel get() {
    return newInstance(validationManagerProvider.get(), biometricManagerProvider.get(), signInProvider.get(), configRepositoryProvider.get());
  }

  public static CWSSignInViewModel newInstance(ValidationManager validationManager,
      BiometricManager biometricManager, CWSSignIn signIn, ConfigRepository configRepository) {
    return new CWSSignInViewModel(validationManager, biometricManager, signIn, configRepository);
  }
}
