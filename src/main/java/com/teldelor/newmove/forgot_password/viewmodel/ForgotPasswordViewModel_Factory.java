package com.teldelor.newmove.forgot_password.viewmodel;

import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ForgotPasswordViewModel from a ConfigRepository provider; with no scope, every get()
 * creates a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private Provider<ConfigRepository> repositoryProvider;

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static path for callers that already hold a ConfigRepository.
   */
  public static ForgotPasswordViewModel newInstance(ConfigRepository repository) {
    return new ForgotPasswordViewModel(repository);
  }
}
