/*
 * Creates ActivateMoveViewModel objects from four providers kept in fields. create or the
 * constructor stores the providers, get() reads one value from each, and newInstance passes those
 * values to the view model constructor. Every get() call builds a new view model.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import com.teldelor.move.data.AppData;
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
public final class ActivateMoveViewModel_Factory implements Factory<ActivateMoveViewModel> {
  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AppData> appDataProvider;

  private Provider<ActiveMoveValidation> activeMoveValidationProvider;

  private Provider<ValidationManager> validationManagerProvider;

  public ActivateMoveViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppData> appDataProvider, Provider<ActiveMoveValidation> activeMoveValidationProvider,
      Provider<ValidationManager> validationManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.appDataProvider = appDataProvider;
    this.activeMoveValidationProvider = activeMoveValidationProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  public static ActivateMoveViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppData> appDataProvider,
      Provider<ActiveMoveValidation> activeMoveValidationProvider,
      Provider<ValidationManager> validationManagerProvider) {
    return new ActivateMoveViewModel_Factory(configRepositoryProvider, appDataProvider, activeMoveValidationProvider, validationManagerProvider);
  }

  @Override
  public ActivateMoveViewModel get() {
    // Providers are read left to right, configuration first and validation manager last. If
    // activeMoveValidationProvider.get() throws, the first two values have already been fetched
    // and no view model is built.
    return newInstance(configRepositoryProvider.get(), appDataProvider.get(), activeMoveValidationProvider.get(), validationManagerProvider.get());
  }

  /**
   * Argument order mirrors the ActivateMoveViewModel constructor, and the four parameter types
   * differ, so a reordering shows up as a compile error. This method can also be called directly
   * with dependencies built by hand.
   */
  public static ActivateMoveViewModel newInstance(ConfigRepository configRepository, AppData appData,
      ActiveMoveValidation activeMoveValidation, ValidationManager validationManager) {
    return new ActivateMoveViewModel(configRepository, appData, activeMoveValidation, validationManager);
  }
}
