/*
 * Dagger factory for OnBoardingViewModel. It holds providers for a ConfigRepository and AppData.
 * Each get resolves the repository first and then the data, and passes both to newInstance, which
 * calls the constructor. create builds the factory from the two providers.
 */
package com.teldelor.newmove.on_boarding;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  /**
   * Queried on every get. The repository's lifetime follows the provider's binding, not this
   * factory.
   */
  private Provider<ConfigRepository> repositoryProvider;

  /**
   * Resolved after the repository for each new view model.
   */
  private Provider<AppData> dataProvider;

  public OnBoardingViewModel_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<AppData> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    return newInstance(repositoryProvider.get(), dataProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider<ConfigRepository> repositoryProvider,
      Provider<AppData> dataProvider) {
    return new OnBoardingViewModel_Factory(repositoryProvider, dataProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static OnBoardingViewModel newInstance(ConfigRepository repository, AppData data) {
    return new OnBoardingViewModel(repository, data);
  }
}
