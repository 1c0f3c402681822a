/*
 * Builds AboutViewModel from a ConfigRepository provider and an AnalyticsManager provider. create
 * wraps them in a factory, get resolves both on each call, and the static newInstance calls the
 * constructor with the repository first and the manager second.
 */
package com.teldelor.newmove.fragment.about;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private Provider<ConfigRepository> repositoryProvider;

  private Provider<AnalyticsManager> managerProvider;

  /**
   * Holds the providers unresolved, so nothing is built until get.
   */
  public AboutViewModel_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<AnalyticsManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AboutViewModel get() {
    // Each get resolves both providers again; whether that yields new objects depends on their
    // bindings.
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<ConfigRepository> repositoryProvider,
      Provider<AnalyticsManager> managerProvider) {
    return new AboutViewModel_Factory(repositoryProvider, managerProvider);
  }

  public static AboutViewModel newInstance(ConfigRepository repository, AnalyticsManager manager) {
    return new AboutViewModel(repository, manager);
  }
}
