/*
 * Creates CheckMandatory objects for the Dagger graph. On every get, each of the three Providers
 * kept by the constructor is asked for a value. The AppCache, ConfigRepository and
 * PolicyTimeManager they return go, in that order, through newInstance into the CheckMandatory
 * constructor.
 */
package com.teldelor.newmove.auth_complexity.use_case;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckMandatory_Factory implements Factory<CheckMandatory> {
  private Provider<AppCache> cacheProvider;

  private Provider<ConfigRepository> repositoryProvider;

  private Provider<PolicyTimeManager> managerProvider;

  public CheckMandatory_Factory(Provider<AppCache> cacheProvider,
      Provider<ConfigRepository> repositoryProvider, Provider<PolicyTimeManager> managerProvider) {
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CheckMandatory get() {
    // Nothing is cached here: every call yields a new CheckMandatory built from whatever the
    // providers return at that moment.
    return newInstance(cacheProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  /**
   * Static route for callers that already hold all three dependencies.
   */
  public static CheckMandatory newInstance(AppCache cache, ConfigRepository repository,
      PolicyTimeManager manager) {
    return new CheckMandatory(cache, repository, manager);
  }
}
