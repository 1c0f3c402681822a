/*
 * Dagger factory that builds a SelectLanguageViewModel from providers for the config repository,
 * database and app data. get resolves each provider on every call and hands the results to
 * newInstance, so each call yields a new view model. Whether the dependencies are shared between
 * view models depends on how their providers are scoped.
 */
package com.teldelor.newmove.fragment.select_language;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  private final Provider<ConfigRepository> repositoryProvider;

  private final Provider<MainDatabase> databaseProvider;

  private final Provider<AppData> dataProvider;

  public SelectLanguageViewModel_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<MainDatabase> databaseProvider, Provider<AppData> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    // Providers are read in the view model constructor's order: repository, database, then app
    // data; an exception from any of them aborts the call before construction.
    return newInstance(repositoryProvider.get(), databaseProvider.get(), dataProvider.get());
  }

  public static SelectLanguageViewModel newInstance(ConfigRepository repository,
      MainDatabase database, AppData data) {
    // Direct constructor call with no null checks; the view model receives exactly the instances
    // passed in.
    return new SelectLanguageViewModel(repository, database, data);
  }
}
