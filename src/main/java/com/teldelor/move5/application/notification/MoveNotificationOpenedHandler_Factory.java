/*
 * Creates a MoveNotificationOpenedHandler by collecting its nine constructor arguments from
 * injected providers. Eight of them are resolved eagerly with get() on each call. The first is
 * wrapped with DoubleCheck.lazy, so that dependency is not built until the handler first asks for
 * it. The static newInstance takes already-resolved arguments and calls the constructor directly,
 * so its argument order must match the handler's constructor.
 */
package com.teldelor.move5.application.notification;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.newmove.notification_inbox.use_case.MarkNotificationAsReadUseCase;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoveNotificationOpenedHandler_Factory implements Factory<MoveNotificationOpenedHandler> {
  /**
   * Raw Provider with no type argument; its value reaches the handler only through a Lazy, so its
   * element type is not checked here.
   */
  private Provider lazyProvider;

  private Provider<RedirectManager> redirectManagerProvider;

  private Provider<AuthData> authDataProvider;

  private Provider<AppData> appDataProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AppCache> appCacheProvider;

  public MoveNotificationOpenedHandler_Factory(
      Provider lazyProvider,
      Provider<RedirectManager> redirectManagerProvider,
      Provider<AuthData> authDataProvider,
      Provider<AppData> appDataProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppCache> appCacheProvider) {
    this.lazyProvider = lazyProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.authDataProvider = authDataProvider;
    this.appDataProvider = appDataProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public MoveNotificationOpenedHandler get() {
    // DoubleCheck.lazy wraps the provider so that the first get() on the returned Lazy builds the
    // value and later calls return that same value. The remaining arguments follow newInstance's
    // parameter order.
    return newInstance(DoubleCheck.lazy(lazyProvider), redirectManagerProvider.get(), authDataProvider.get(), appDataProvider.get(), objectMapperProvider.get(), analyticsManagerProvider.get(), markNotificationAsReadUseCaseProvider.get(), configRepositoryProvider.get(), appCacheProvider.get());
  }

  public static MoveNotificationOpenedHandler newInstance(Lazy lazy,
      RedirectManager redirectManager, AuthData authData, AppData appData,
      ObjectMapper objectMapper, AnalyticsManager analyticsManager,
      MarkNotificationAsReadUseCase markNotificationAsReadUseCase,
      ConfigRepository configRepository, AppCache appCache) {
    // The handler receives the Lazy unresolved, so creating a handler does not force that
    // dependency to be built.
    return new MoveNotificationOpenedHandler(lazy, redirectManager, authData, appData, objectMapper, analyticsManager, markNotificationAsReadUseCase, configRepository, appCache);
  }
}
