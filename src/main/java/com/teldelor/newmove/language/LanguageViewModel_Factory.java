/*
 * Supplies LanguageViewModel instances. create or the constructor captures providers for AppData,
 * ConfigRepository and ChangeLanguage. get() resolves all three and passes them to newInstance,
 * which calls the view model constructor with the same argument order. Nothing is cached here, so
 * each request builds a new view model.
 */
package com.teldelor.newmove.language;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private Provider<AppData> dataProvider;

  private Provider<ConfigRepository> repositoryProvider;

  private Provider<ChangeLanguage> languageProvider;

  public LanguageViewModel_Factory(Provider<AppData> dataProvider,
      Provider<ConfigRepository> repositoryProvider, Provider<ChangeLanguage> languageProvider) {
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.languageProvider = languageProvider;
  }

  // Static entry point that does the same as the constructor. It does no checks, so a null
  // provider passes here and only fails when get() later calls it.
  public static LanguageViewModel_Factory create(Provider<AppData> dataProvider,
      Provider<ConfigRepository> repositoryProvider, Provider<ChangeLanguage> languageProvider) {
    return new LanguageViewModel_Factory(dataProvider, repositoryProvider, languageProvider);
  }

  @Override
  public LanguageViewModel get() {
    // Providers are read left to right. If one throws, the later providers are not asked and no
    // view model is built.
    return newInstance(dataProvider.get(), repositoryProvider.get(), languageProvider.get());
  }

  public static LanguageViewModel newInstance(AppData data, ConfigRepository repository,
      ChangeLanguage language) {
    return new LanguageViewModel(data, repository, language);
  }
}
