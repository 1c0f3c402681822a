/*
 * Builds SelectCityViewModel for Dagger from a config repository, the main database and app data.
 * get() asks all three providers for values on every call, in constructor order, and passes them
 * to newInstance. create wraps a given set of providers in a new factory. newInstance calls the
 * constructor with values the caller supplies.
 */
package com.teldelor.newmove.fragment.select_city;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.database.MainDatabase;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCityViewModel_Factory implements Factory<SelectCityViewModel> {
  private Provider<ConfigRepository> repositoryProvider;

  private Provider<MainDatabase> databaseProvider;

  private Provider<AppData> dataProvider;

  public SelectCityViewModel_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<MainDatabase> databaseProvider, Provider<AppData> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SelectCityViewModel get() {
    // Argument order must match the SelectCityViewModel constructor, ConfigRepository then
    // MainDatabase then AppData; the types differ, so a swap would fail to compile.
    return newInstance(repositoryProvider.get(), databaseProvider.get(), dataProvider.get());
  }

  public static SelectCityViewModel_Factory create(Provider<ConfigRepository> repositoryProvider,
      Provider<MainDatabase> databaseProvider, Provider<AppData> dataProvider) {
    // Only stores the providers; nothing is fetched until get() runs.
    return new SelectCityViewModel_Factory(repositoryProvider, databaseProvider, dataProvider);
  }

  public static SelectCityViewModel newInstance(ConfigRepository repository,
      MainDatabase database, AppData data) {
    // Calls the constructor directly, so every call builds a separate view model.
    return new SelectCityViewModel(repository, database, data);
  }
}
