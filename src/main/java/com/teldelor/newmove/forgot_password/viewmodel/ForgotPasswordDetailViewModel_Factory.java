/*
 * Builds ForgotPasswordDetailViewModel instances for the dependency graph. The factory holds a
 * Provider of ValidationManager, and each get() call pulls a value from it and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.teldelor.newmove.forgot_password.viewmodel;

import com.teldelor.newmove.tool.validation.ValidationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordDetailViewModel_Factory implements Factory<ForgotPasswordDetailViewModel> {
  private Provider<ValidationManager> validationManagerProvider;

  public ForgotPasswordDetailViewModel_Factory(
      Provider<ValidationManager> validationManagerProvider) {
    this.validationManagerProvider = validationManagerProvider;
  }

  /**
   * Only wraps the provider. Nothing is resolved until get() runs, so a provider that fails does
   * so at view model creation, not here.
   */
  public static ForgotPasswordDetailViewModel_Factory create(
      Provider<ValidationManager> validationManagerProvider) {
    return new ForgotPasswordDetailViewModel_Factory(validationManagerProvider);
  }

  @Override
  public ForgotPasswordDetailViewModel get() {
    return newInstance(validationManagerProvider.get());
  }

  public static ForgotPasswordDetailViewModel newInstance(ValidationManager validationManager) {
    return new ForgotPasswordDetailViewModel(validationManager);
  }
}
