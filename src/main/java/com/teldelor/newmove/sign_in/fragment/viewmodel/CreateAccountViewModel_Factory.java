/*
 * Builds a new CreateAccountViewModel on each get(). The four providers stored by create or the
 * constructor each give one value, and newInstance hands them to the view model constructor in the
 * same order.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.sign_in.use_case.RegisterAccount;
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
public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * Kept for the factory's lifetime and read once per get().
   */
  private Provider<ValidationManager> validationManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<RegisterAccount> registerAccountProvider;

  public CreateAccountViewModel_Factory(Provider<ValidationManager> validationManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppCache> appCacheProvider,
      Provider<RegisterAccount> registerAccountProvider) {
    this.validationManagerProvider = validationManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appCacheProvider = appCacheProvider;
    this.registerAccountProvider = registerAccountProvider;
  }

  public static CreateAccountViewModel_Factory create(
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppCache> appCacheProvider,
      Provider<RegisterAccount> registerAccountProvider) {
    return new CreateAccountViewModel_Factory(validationManagerProvider, configRepositoryProvider, appCacheProvider, registerAccountProvider);
  }

  @Override
  public CreateAccountViewModel get() {
    // Reads go validation manager, configuration, cache, then registration. If
    // appCacheProvider.get() fails, two values were already fetched and no view model results.
    return newInstance(validationManagerProvider.get(), configRepositoryProvider.get(), appCacheProvider.get(), registerAccountProvider.get());
  }

  /**
   * Parameter order matches the CreateAccountViewModel constructor, and all four types differ, so
   * reordering breaks compilation instead of miswiring. Also useful for building the view model by
   * hand with chosen dependencies.
   */
  public static CreateAccountViewModel newInstance(ValidationManager validationManager,
      ConfigRepository configRepository, AppCache appCache, RegisterAccount registerAccount) {
    return new CreateAccountViewModel(validationManager, configRepository, appCache, registerAccount);
  }
}
