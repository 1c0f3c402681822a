/*
 * Supplies ForgotPasswordViewModel instances. get() resolves the ConfigRepository provider and
 * passes the result to newInstance, which calls the view model constructor directly.
 */
package com.teldelor.newmove.forgot_password.viewmodel;

import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ConfigRepository> repositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The repository is fetched on every get() call, so whether view models share one repository
    // depends on the provider's scope, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ConfigRepository> repositoryProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(ConfigRepository repository) {
    return new ForgotPasswordViewModel(repository);
  }
}
