/*
 * Builds ForgotUserNameViewModel instances from five providers: configuration repository, app
 * data, active-move validation, validation manager and the forgot-username use case. create wraps
 * the providers in a factory, and get resolves all five on each call and hands them to
 * newInstance, which invokes the view model constructor. Because newInstance is static, callers
 * that already hold the dependencies can build the view model without providers.
 */
package com.teldelor.newmove.forgot_username.viewmodel;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.forgot_username.use_case.ForgotUserNameViewUseCase;
import com.teldelor.newmove.sign_in.use_case.ActiveMoveValidation;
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
public final class ForgotUserNameViewModel_Factory implements Factory<ForgotUserNameViewModel> {
  private Provider<ConfigRepository> repositoryProvider;

  private Provider<AppData> dataProvider;

  private Provider<ActiveMoveValidation> validationProvider;

  private Provider<ValidationManager> managerProvider;

  private Provider<ForgotUserNameViewUseCase> useCaseProvider;

  /**
   * Stores the providers without resolving them, so no dependency is built until get runs.
   */
  public ForgotUserNameViewModel_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<AppData> dataProvider, Provider<ActiveMoveValidation> validationProvider,
      Provider<ValidationManager> managerProvider,
      Provider<ForgotUserNameViewUseCase> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
    this.validationProvider = validationProvider;
    this.managerProvider = managerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static ForgotUserNameViewModel_Factory create(
      Provider<ConfigRepository> repositoryProvider, Provider<AppData> dataProvider,
      Provider<ActiveMoveValidation> validationProvider,
      Provider<ValidationManager> managerProvider,
      Provider<ForgotUserNameViewUseCase> useCaseProvider) {
    return new ForgotUserNameViewModel_Factory(repositoryProvider, dataProvider,
        validationProvider, managerProvider, useCaseProvider);
  }

  @Override
  public ForgotUserNameViewModel get() {
    // Argument order matches the constructor's parameter order: repository, data, validation,
    // manager, use case. All five types are distinct, so if the constructor were reordered this
    // call would fail to compile instead of silently swapping values.
    return newInstance(repositoryProvider.get(), dataProvider.get(), validationProvider.get(), managerProvider.get(), useCaseProvider.get());
  }

  public static ForgotUserNameViewModel newInstance(ConfigRepository repository, AppData data,
      ActiveMoveValidation validation, ValidationManager manager,
      ForgotUserNameViewUseCase useCase) {
    return new ForgotUserNameViewModel(repository, data, validation, manager, useCase);
  }
}
