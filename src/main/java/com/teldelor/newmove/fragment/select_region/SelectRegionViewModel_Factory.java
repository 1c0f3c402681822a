/*
 * Dagger factory for SelectRegionViewModel that holds six providers: config repository, database,
 * app data, locale select manager, localization manager and New Relic log manager. get resolves
 * every provider on each call and passes the results to newInstance, so every call builds a new
 * view model. Whether the dependencies themselves are shared is up to their providers' scopes.
 */
package com.teldelor.newmove.fragment.select_region;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.database.MainDatabase;
import com.teldelor.newmove.tool.analytics.NewRelicLogManager;
import com.teldelor.newmove.tool.localisation.LocaleSelectManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectRegionViewModel_Factory implements Factory<SelectRegionViewModel> {
  // Each provider is stored as given and resolved only inside get, never in the constructor.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MainDatabase> databaseProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<LocaleSelectManager> localeSelectManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NewRelicLogManager> newRelicLogManagerProvider;

  // Keeps the six providers in the same order as the view model's constructor parameters, which
  // get relies on when forwarding them.
  public SelectRegionViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<MainDatabase> databaseProvider, Provider<AppData> appDataProvider,
      Provider<LocaleSelectManager> localeSelectManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NewRelicLogManager> newRelicLogManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.appDataProvider = appDataProvider;
    this.localeSelectManagerProvider = localeSelectManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.newRelicLogManagerProvider = newRelicLogManagerProvider;
  }

  @Override
  public SelectRegionViewModel get() {
    // Providers are read in constructor order; an exception from any of them aborts the call
    // before the view model is built, and providers later in the list are then not resolved.
    return newInstance(configRepositoryProvider.get(), databaseProvider.get(), appDataProvider.get(), localeSelectManagerProvider.get(), localizationManagerProvider.get(), newRelicLogManagerProvider.get());
  }

  public static SelectRegionViewModel newInstance(ConfigRepository configRepository,
      MainDatabase database, AppData appData, LocaleSelectManager localeSelectManager,
      LocalizationManager localizationManager, NewRelicLogManager newRelicLogManager) {
    // Direct constructor call with no null checks; the view model receives exactly the instances
    // passed in.
    return new SelectRegionViewModel(configRepository, database, appData, localeSelectManager, localizationManager, newRelicLogManager);
  }
}
