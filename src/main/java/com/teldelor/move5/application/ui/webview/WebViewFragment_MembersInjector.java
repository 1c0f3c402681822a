/*
 * Fills ten WebViewFragment fields from matching providers: service, lead-gen, configuration,
 * redirect, analytics, JSON mapper, app data, tracker, cache and network helpers. The constructor
 * only stores the providers. injectMembers fetches one value from each and hands it to a public
 * static setter that assigns the field directly, so the same assignments can be made without the
 * providers.
 */
package com.teldelor.move5.application.ui.webview;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.leadgen.LeadGenManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Each provider is queried once per injectMembers call, so sharing of instances depends on each
   * binding's scope.
   */
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<LeadGenManager> leadGenManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<RedirectManager> redirectManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ObjectMapper> mapperProvider;

  private Provider<AppData> appDataProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs, so creating the
   * injector creates no dependencies.
   */
  public WebViewFragment_MembersInjector(
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<LeadGenManager> leadGenManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RedirectManager> redirectManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AppData> appDataProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<AppCache> appCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.leadGenManagerProvider = leadGenManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mapperProvider = mapperProvider;
    this.appDataProvider = appDataProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectMoveServiceManager(instance, moveServiceManagerProvider.get());
    injectLeadGenManager(instance, leadGenManagerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectRedirectManager(instance, redirectManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectAppData(instance, appDataProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Every setter writes the fragment field directly, so these fields must stay non-private and
   * visible from this package, or this class stops compiling.
   */
  public static void injectMoveServiceManager(WebViewFragment instance,
      MoveServiceManager moveServiceManager) {
    instance.moveServiceManager = moveServiceManager;
  }

  public static void injectLeadGenManager(WebViewFragment instance, LeadGenManager leadGenManager) {
    instance.leadGenManager = leadGenManager;
  }

  public static void injectConfigRepository(WebViewFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectRedirectManager(WebViewFragment instance,
      RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }

  public static void injectAnalyticsManager(WebViewFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The ObjectMapper goes into the field named mapper.
   */
  public static void injectMapper(WebViewFragment instance, ObjectMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectAppData(WebViewFragment instance, AppData appData) {
    instance.appData = appData;
  }

  public static void injectTrackerManager(WebViewFragment instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectAppCache(WebViewFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  /**
   * Fetched separately from WebViewActivity_MembersInjector's provider; whether both receive one
   * instance depends on the NetworkUtils binding.
   */
  public static void injectNetworkUtils(WebViewFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
