/*
 * Dagger factory for UpdateContactInfoViewModel, which needs a ValidationManager and an
 * UpdateContactUseCase. get() draws one of each from its providers and passes them to newInstance,
 * while create() wraps the providers in a new factory without resolving them.
 */
package com.teldelor.newmove.update_contact;

import com.teldelor.newmove.tool.validation.ValidationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateContactInfoViewModel_Factory implements Factory<UpdateContactInfoViewModel> {
  private Provider<ValidationManager> validationManagerProvider;

  private Provider<UpdateContactUseCase> useCaseProvider;

  public UpdateContactInfoViewModel_Factory(Provider<ValidationManager> validationManagerProvider,
      Provider<UpdateContactUseCase> useCaseProvider) {
    this.validationManagerProvider = validationManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UpdateContactInfoViewModel get() {
    // The validation manager is resolved before the use case; each call yields a new view model,
    // while any sharing of the dependencies depends on their providers.
    return newInstance(validationManagerProvider.get(), useCaseProvider.get());
  }

  public static UpdateContactInfoViewModel_Factory create(
      Provider<ValidationManager> validationManagerProvider,
      Provider<UpdateContactUseCase> useCaseProvider) {
    return new UpdateContactInfoViewModel_Factory(validationManagerProvider, useCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers.
   */
  public static UpdateContactInfoViewModel newInstance(ValidationManager validationManager,
      UpdateContactUseCase useCase) {
    return new UpdateContactInfoViewModel(validationManager, useCase);
  }
}
