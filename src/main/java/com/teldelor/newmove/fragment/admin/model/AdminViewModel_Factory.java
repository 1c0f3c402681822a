/*
 * Builds AdminViewModel instances from eight injected providers. The constructor stores one
 * Provider for each constructor dependency. get() resolves each of them and hands the values to
 * newInstance, which calls the AdminViewModel constructor directly. Each get() call yields a new
 * view model object; whether its dependencies are shared depends on how the providers were bound.
 */
package com.teldelor.newmove.fragment.admin.model;

import android.content.ClipboardManager;
import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminViewModel_Factory implements Factory<AdminViewModel> {
  /**
   * Providers are kept as given and not resolved until get(), so building the factory touches none
   * of the dependencies.
   */
  private Provider<ConfigRepository> repositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<AdminManager> adminManagerProvider;

  private Provider<ClipboardManager> clipboardManagerProvider;

  private Provider<BeautifyStringManager> beautifyStringManagerProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<AuthData> authDataProvider;

  private Provider<AppData> appDataProvider;

  public AdminViewModel_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<AdminManager> adminManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<BeautifyStringManager> beautifyStringManagerProvider,
      Provider<AppCache> appCacheProvider, Provider<AuthData> authDataProvider,
      Provider<AppData> appDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.beautifyStringManagerProvider = beautifyStringManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.authDataProvider = authDataProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public AdminViewModel get() {
    // Resolves the providers in constructor-argument order; a provider that throws stops
    // construction before any AdminViewModel is created.
    return newInstance(repositoryProvider.get(), contextProvider.get(), adminManagerProvider.get(), clipboardManagerProvider.get(), beautifyStringManagerProvider.get(), appCacheProvider.get(), authDataProvider.get(), appDataProvider.get());
  }

  /**
   * Static path for callers that already hold the eight values; it adds no null checks of its own,
   * so nulls reach the AdminViewModel constructor exactly as passed.
   */
  public static AdminViewModel newInstance(ConfigRepository repository, Context context,
      AdminManager adminManager, ClipboardManager clipboardManager,
      BeautifyStringManager beautifyStringManager, AppCache appCache, AuthData authData,
      AppData appData) {
    return new AdminViewModel(repository, context, adminManager, clipboardManager, beautifyStringManager, appCache, authData, appData);
  }
}
