/*
 * Dagger Factory that builds ConfigRepository from six providers. get() asks each provider for a
 * value at call time and passes the values to newInstance, which calls the constructor directly;
 * create only wraps the providers in a new factory. Each get() call constructs a new repository,
 * which in turn builds its own preferences and ConfigManager.
 */
package com.teldelor.newmove.utility.configuration;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.app.common.AppExecutors;
import com.teldelor.move.config.service.ConfigService;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.tool.localisation.LocaleSelectManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  /**
   * One provider per constructor argument, kept for every later get() call.
   */
  private Provider<Context> contextProvider;

  private Provider<ConfigService> serviceProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<AppExecutors> executorsProvider;

  private Provider<LocaleSelectManager> localeSelectManagerProvider;
  private Provider<ObjectMapper> objectMapperProvider;

  public ConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<ConfigService> serviceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<LocaleSelectManager> localeSelectManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.executorsProvider = executorsProvider;
    this.localeSelectManagerProvider = localeSelectManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same six providers.
   */
  public static ConfigRepository_Factory create(Provider<Context> contextProvider,
      Provider<ConfigService> serviceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<LocaleSelectManager> localeSelectManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ConfigRepository_Factory(contextProvider, serviceProvider, networkUtilsProvider,
        executorsProvider, localeSelectManagerProvider, objectMapperProvider);
  }

  @Override
  public ConfigRepository get() {
    // The argument order must match ConfigRepository's constructor: context, service, network
    // utils, executors, locale manager, object mapper. Because all six types differ, a mismatch
    // fails to compile.
    return newInstance(contextProvider.get(),
        serviceProvider.get(),
        networkUtilsProvider.get(),
        executorsProvider.get(),
        localeSelectManagerProvider.get(),
        objectMapperProvider.get()
    );
  }

  /**
   * Lets callers build the repository from plain values without providers.
   */
  public static ConfigRepository newInstance(Context context,
      ConfigService configService,
      NetworkUtils networkUtils,
      AppExecutors appExecutors,
      LocaleSelectManager localeSelectManager,
      ObjectMapper objectMapper) {
    return new ConfigRepository(context,
        configService,
        networkUtils,
        appExecutors,
        localeSelectManager,
        objectMapper
    );
  }
}
