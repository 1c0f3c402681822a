/*
 * Builds ChangeLanguage objects for the dependency graph. The constructor keeps one provider per
 * dependency, and get() asks each provider for a value and hands the three values to newInstance
 * in the order data, repository, manager. newInstance then calls the ChangeLanguage constructor,
 * so scoping depends only on what the providers return.
 */
package com.teldelor.newmove.language;

import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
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
public final class ChangeLanguage_Factory implements Factory<ChangeLanguage> {
  private Provider<AppData> dataProvider;

  private Provider<ConfigRepository> repositoryProvider;

  private Provider<MoveServiceManager> managerProvider;

  public ChangeLanguage_Factory(Provider<AppData> dataProvider,
      Provider<ConfigRepository> repositoryProvider,
      Provider<MoveServiceManager> managerProvider) {
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ChangeLanguage get() {
    // The three providers are asked again on every call, and newInstance always runs a
    // constructor, so two get() calls give two separate ChangeLanguage objects.
    return newInstance(dataProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  public static ChangeLanguage newInstance(AppData data, ConfigRepository repository,
      MoveServiceManager manager) {
    return new ChangeLanguage(data, repository, manager);
  }
}
