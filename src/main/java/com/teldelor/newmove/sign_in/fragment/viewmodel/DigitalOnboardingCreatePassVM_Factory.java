/*
 * Builds DigitalOnboardingCreatePassVM instances from the DigitalOnboardingCreatePassUseCase and
 * ValidationManager providers. Providers are stored by create or the constructor, and each get()
 * reads both and passes them through newInstance, so no instance is shared between calls.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import com.teldelor.newmove.auth_complexity.use_case.DigitalOnboardingCreatePassUseCase;
import com.teldelor.newmove.tool.validation.ValidationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalOnboardingCreatePassVM_Factory implements Factory<DigitalOnboardingCreatePassVM> {
  private Provider<DigitalOnboardingCreatePassUseCase> digitalOnboardingCreatePassUseCaseProvider;

  private Provider<ValidationManager> validationManagerProvider;

  public DigitalOnboardingCreatePassVM_Factory(
      Provider<DigitalOnboardingCreatePassUseCase> digitalOnboardingCreatePassUseCaseProvider,
      Provider<ValidationManager> validationManagerProvider) {
    this.digitalOnboardingCreatePassUseCaseProvider = digitalOnboardingCreatePassUseCaseProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  public static DigitalOnboardingCreatePassVM_Factory create(
      Provider<DigitalOnboardingCreatePassUseCase> digitalOnboardingCreatePassUseCaseProvider,
      Provider<ValidationManager> validationManagerProvider) {
    return new DigitalOnboardingCreatePassVM_Factory(digitalOnboardingCreatePassUseCaseProvider, validationManagerProvider);
  }

  @Override
  public DigitalOnboardingCreatePassVM get() {
    // The use case is read before the validation manager. If the second read throws, the first
    // value is dropped and no view model is created.
    return newInstance(digitalOnboardingCreatePassUseCaseProvider.get(), validationManagerProvider.get());
  }

  /**
   * Matches the view model constructor's parameter order, and the two types differ, so a swap is a
   * compile error. Callable directly to build the view model with hand-picked dependencies.
   */
  public static DigitalOnboardingCreatePassVM newInstance(
      DigitalOnboardingCreatePassUseCase digitalOnboardingCreatePassUseCase,
      ValidationManager validationManager) {
    return new DigitalOnboardingCreatePassVM(digitalOnboardingCreatePassUseCase, validationManager);
  }
}
