package com.teldelor.move5.application;
import android.content.ContentResolver;
import android.content.Context;
import androidx.work.WorkerParameters;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.dacadoo.toast.ToastDisplayManager;
import com.teldelor.move.app.common.AppExecutors;
import com.teldelor.move.auth.AuthInterface;
import com.teldelor.move.auth.module.AuthModule_ProvideAuthenticationFactory;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.cache.ICache;
import com.teldelor.move.cache.module.CacheModule_ProvideAppCacheFactory;
import com.teldelor.move.cache.module.CacheModule_ProvideCacheManagerFactory;
import com.teldelor.move.config.module.ConfigModule_ProvideConfigServiceFactory;
import com.teldelor.move.config.service.ConfigService;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.data.module.DataModule;
import com.teldelor.move.data.module.DataModule_ProvideAppSharedPrefFactory;
import com.teldelor.move.data.module.DataModule_ProvideAuthSharedPrefFactory;
import com.teldelor.move.data.pref.AuthSharedPref;
import com.teldelor.move.data.pref.EncryptedAuthSharedPref;
import com.teldelor.move.download.module.DownloadModule;
import com.teldelor.move.download.module.DownloadModule_ProvideFileDownloadManager$app_prodReleaseFactory;
import com.teldelor.move.download.module.DownloadModule_ProvideFileDownloadService$app_prodReleaseFactory;
import com.teldelor.move.services.module.MoveServiceModule_MoveServiceManagerFactory;
import com.teldelor.move.services.module.MoveServiceModule_OkHttpClientFactory;
import com.teldelor.move.services.service.LifeGuardManager;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.move.timer.module.TimerModule;
import com.teldelor.move.timer.module.TimerModule_ProvideGoalTimeControllerFactory;
import com.teldelor.move.tracker.TrackerModule;
import com.teldelor.move5.application.module.AppModule;
import com.teldelor.move5.application.notification.MoveNotificationOpenedHandler;
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncScheduler;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncScheduler_AssistedFactory;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncWorker;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncWorker_AssistedFactory;
import com.teldelor.newmove.bg_health_data_sync.DebugLogger;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.data_stream.AppsUserOverallDataStream;
import com.teldelor.newmove.data_stream.CasMemberDataStream;
import com.teldelor.newmove.data_stream.ChallengeLandingDataStream;
import com.teldelor.newmove.data_stream.HealthDay90DaysDataStream;
import com.teldelor.newmove.database.DatabaseModule;
import com.teldelor.newmove.database.DatabaseModule_MainDatabaseFactory;
import com.teldelor.newmove.external.announcement_box.AnnouncementBoxManager;
import com.teldelor.newmove.external.api.ApiModule_AppServiceFactory;
import com.teldelor.newmove.external.api.ApiModule_DocServiceFactory;
import com.teldelor.newmove.external.api.ApiModule_FacadeServiceFactory;
import com.teldelor.newmove.external.api.ApiModule_ProvideMapperFactory;
import com.teldelor.newmove.external.api.ApiModule_ProvideRetrofitFactory;
import com.teldelor.newmove.external.api.app.AppService;
import com.teldelor.newmove.external.api.doc.DocService;
import com.teldelor.newmove.external.api.facade.FacadeService;
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager;
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager;
import com.teldelor.newmove.fragment.tutorial.TutorialManager;
import com.teldelor.newmove.notification_inbox.use_case.MarkNotificationAsReadUseCase;
import com.teldelor.newmove.tool.MedicalCardManager;
import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.advertising.AdIdManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayRetrofitProvider;
import com.teldelor.newmove.tool.base.ConfigChangeManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.base.PageInterfaceModule;
import com.teldelor.newmove.tool.base.UIComponentManager;
import com.teldelor.newmove.tool.calendar.CalendarManager;
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager;
import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.tool.challenge.OnBoardingRewardManager;
import com.teldelor.newmove.tool.dialog.DialogDispatchLock;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;
import com.teldelor.newmove.tool.downloader.FileDownloadService;
import com.teldelor.newmove.tool.goal.GoalTimeManager;
import com.teldelor.newmove.tool.localisation.LocaleSelectManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.main.MainAnnouncementManager;
import com.teldelor.newmove.tool.main.MainConfigurationManager;
import com.teldelor.newmove.tool.main.MainGoalRollOverManager;
import com.teldelor.newmove.tool.main.MainLifeGuardManager;
import com.teldelor.newmove.tool.main.MainOnBoardingManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.tool.main.MainUserStatusManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.DateConverterModule_DateConverterController$app_prodReleaseFactory;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.root_checking.RootCheckingManager;
import com.teldelor.newmove.utility.root_checking.RootCheckingModule;
import com.teldelor.newmove.utility.root_checking.RootCheckingModule_ContentResolver$app_prodReleaseFactory;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dependency graph of application-wide objects. Each object is built on demand by a provider that
 * knows its constructor or module method and pulls the arguments from the other providers held
 * here.
 */
@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {

  /**
   * Component that owns the application-scoped bindings. Its module instances and provider fields
   * live as long as the component. Every binding below gets its arguments through this one
   * instance.
   */
  private static final class SingletonCImpl extends MoveApplication_HiltComponents.SingletonC {
    /**
     * Provider fields are declared with the raw type, so every value read from them is cast at the
     * point of use. A provider that returns the wrong type fails with ClassCastException in the
     * consumer, not where the field is read.
     */
    private Provider adIdManagerProvider;

    private Provider calendarManagerProvider;

    private Provider switchableApiGatewayManagerProvider;

    private Provider configRepositoryProvider;

    private Provider syncingProcessManagerProvider;

    private Provider contentResolverProvider;

    private Provider encryptedAuthSharedPrefProvider;

    private Provider fileDownloadManagerProvider;

    private Provider toastDisplayManagerProvider;

    private Provider mainGoalRollOverManagerProvider;

    private Provider trackerManagerProvider;

    private Provider policyTimeManagerProvider;

    private Provider mainAnnouncementManagerProvider;

    private Provider debugLoggerProvider;

    private Provider unauthorizedEventManagerProvider;

    private Provider dialogDispatchLockProvider;

    private Provider dialogDispatcherProvider;

    private Provider mainLifeGuardManagerProvider;

    private Provider docServiceProvider;

    private Provider mainOnBoardingManagerProvider;

    private Provider facadeServiceProvider;

    private Provider inAppUpdateManagerProvider;

    private Provider lifeGuardManagerProvider;

    private Provider localeSelectManagerProvider;

    private Provider localizationManagerProvider;

    private Provider logoutEventManagerProvider;

    private Provider mainConfigurationManagerProvider;

    private Provider markNotificationAsReadUseCaseProvider;

    private Provider moveNotificationManagerProvider;

    private Provider moveServiceManagerProvider;

    private Provider mainTrackerManagerProvider;

    private Provider networkErrorManagerProvider;

    private Provider networkUtilsProvider;

    private Provider okHttpClientProvider;

    private Provider appCacheProvider;

    private Provider appDataProvider;

    private Provider authDataProvider;

    private Provider rootCheckingManagerProvider;

    private Provider authInterfaceProvider;

    private Provider backgroundSyncManagerProvider;

    private Provider cacheManagerProvider;

    private Provider configServiceProvider;

    private Provider bottomNavigationManagerProvider;

    private Provider viewModelClassHolderProvider;

    private Provider fileDownloadServiceProvider;

    private Provider goalTimeManagerProvider;

    private Provider objectMapperProvider;

    private Provider openedHandlerDependencyProvider;

    private Provider retrofitProvider;

    private Provider challengeLandingDataStreamProvider;

    /**
     * Self-reference handed to each SwitchingProvider, so the providers resolve dependencies
     * against this component and not a copy.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Supplies the application Context and Application passed to most bindings below. Nothing here
     * ever passes an Activity as Context. Bindings that need the foreground screen take the
     * current-activity holder instead.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Module instances are final and are passed as the first argument to their factory methods, so
     * a module's provide methods always run against the same module object.
     */
    private final DataModule dataModule;

    private final AppModule appModule;

    private final PageInterfaceModule pageInterfaceModule;

    private final TimerModule timerModule;

    private final DownloadModule downloadModule;

    private final TrackerModule trackerModule;

    private final RootCheckingModule rootCheckingModule;

    private final DatabaseModule databaseModule;

    // Builds the binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back-reference used to reach the other providers and modules. It is also read from inside
       * the anonymous assisted factories in cases 39 and 40.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects which binding get() builds. The value must match one of the cases below. Any other
       * value ends in the AssertionError at the bottom of the switch.
       */
      private final int id;

      /**
       * Builds a new object every call. Nothing in this method caches, so whether a binding
       * behaves as a singleton depends only on how the provider in the matching field is wrapped.
       */
      @Override
      public T get() {
        // Java evaluates constructor arguments left to right, so dependencies are obtained in the
        // order they are listed. Getting one object can build a chain of others first. For
        // example, id 18 (Retrofit) resolves the OkHttpClient of id 19, and with it the
        // interceptor, before the ObjectMapper of id 3.
        switch (id) {
          case 0:
            // The first argument is wrapped in DoubleCheck.lazy. Building the handler does not
            // build that dependency. It is requested from its provider on the first Lazy.get() and
            // the same instance is returned on later calls. Every other argument here is obtained
            // eagerly.
            return (T) new MoveNotificationOpenedHandler(DoubleCheck.lazy(SingletonCImpl.accessOpenedHandlerDependencyProvider(singletonCImpl)),
                SingletonCImpl.accessDeepLinkHandler(singletonCImpl), (AuthData) SingletonCImpl.accessAuthDataProvider(singletonCImpl).get(),
                (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(), (ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get(),
                (AnalyticsManager) SingletonCImpl.accessAnalyticsManagerProvider(singletonCImpl).get(),
                (MarkNotificationAsReadUseCase) SingletonCImpl.accessMarkNotificationAsReadUseCaseProvider(singletonCImpl).get(),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get());
          case 1:
            // Takes the application Context plus nine collaborators in this exact order. The
            // position of each argument must follow the constructor's parameter list, because
            // several share supertypes only through casts from raw providers.
            return (T) new ChallengeCompletionManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (AuthData) SingletonCImpl.accessAuthDataProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (DialogDispatcher) SingletonCImpl.accessDialogDispatcherProvider(singletonCImpl).get(),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (MoveServiceManager) SingletonCImpl.accessMoveServiceManagerProvider(singletonCImpl).get(), SingletonCImpl.accessDeepLinkHandler(singletonCImpl),
                SingletonCImpl.accessChallengeCompletionNotifier(singletonCImpl), (MoveNotificationManager) SingletonCImpl.accessMoveNotificationManagerProvider(singletonCImpl).get());
          case 2:
            // Built through the DataModule factory rather than a constructor. The concrete object
            // returned is whatever that module method chooses, and the cast to T is unchecked.
            return (T) DataModule_ProvideAuthSharedPrefFactory.provideAuthSharedPref(SingletonCImpl.accessDataModule(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get());
          case 3:
            // Depends only on the API module. Nearly every other binding that parses or stores
            // data obtains its ObjectMapper from the provider this case backs.
            return (T) ApiModule_ProvideMapperFactory.provideMapper(SingletonCImpl.accessApiModule(singletonCImpl));
          case 4:
            // Needs the cache manager (id 5) and the policy time binding before it can be built,
            // so the first AppCache request also builds those and their own ConfigRepository
            // chain.
            return (T) CacheModule_ProvideAppCacheFactory.provideAppCache(SingletonCImpl.accessCacheModule(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (ICache) SingletonCImpl.accessCacheManagerProvider(singletonCImpl).get(), SingletonCImpl.accessAppCacheHelper(singletonCImpl),
                (PolicyTimeManager) SingletonCImpl.accessPolicyTimeManagerProvider(singletonCImpl).get());
          case 5:
            return (T) CacheModule_ProvideCacheManagerFactory.provideCacheManager(SingletonCImpl.accessCacheModule(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get());
          case 6:
            return (T) DateConverterModule_DateConverterController$app_prodReleaseFactory.dateConverterController$app_prodRelease(SingletonCImpl.accessDateConverterModule(singletonCImpl),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get());
          case 7:
            // ConfigRepository is a dependency of most bindings below. Building it first builds
            // ConfigService, NetworkUtils, AppExecutors, LocaleSelectManager and the ObjectMapper,
            // in that order.
            return (T) new ConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (ConfigService) SingletonCImpl.accessConfigServiceProvider(singletonCImpl).get(), (NetworkUtils) SingletonCImpl.accessNetworkUtilsProvider(singletonCImpl).get(),
                (AppExecutors) SingletonCImpl.accessAppExecutorsProvider(singletonCImpl).get(),
                (LocaleSelectManager) SingletonCImpl.accessLocaleSelectManagerProvider(singletonCImpl).get(),
                (ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get());
          case 8:
            return (T) ConfigModule_ProvideConfigServiceFactory.provideConfigService(SingletonCImpl.accessConfigModule(singletonCImpl));
          case 9:
            return (T) new NetworkUtils(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
          case 10:
            return (T) new AppExecutors();
          case 11:
            return (T) new LocaleSelectManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
          case 12:
            // The dispatcher receives its lock from the provider field, not a new
            // DialogDispatchLock. Whether dispatchers share one lock depends on how that field's
            // provider is wrapped.
            return (T) new DialogDispatcher((DialogDispatchLock) SingletonCImpl.accessDialogDispatchLockProvider(singletonCImpl).get());
          case 13:
            return (T) new DialogDispatchLock();
          case 14:
            // This binding has the widest fan-in: sixteen arguments, including the Retrofit-backed
            // FacadeService, AppService and DocService. Getting it can start construction of the
            // HTTP client, Retrofit, auth, cache and config bindings.
            return (T) MoveServiceModule_MoveServiceManagerFactory.moveServiceManager(SingletonCImpl.accessMoveServiceModule(singletonCImpl),
                (NetworkUtils) SingletonCImpl.accessNetworkUtilsProvider(singletonCImpl).get(),
                (UnauthorizedEventManager) SingletonCImpl.accessUnauthorizedEventManagerProvider(singletonCImpl).get(),
                (LifeGuardManager) SingletonCImpl.accessLifeGuardManagerProvider(singletonCImpl).get(), (FacadeService) SingletonCImpl.accessFacadeServiceProvider(singletonCImpl).get(),
                (AppService) SingletonCImpl.accessAppServiceProvider(singletonCImpl).get(), (AuthInterface) SingletonCImpl.accessAuthInterfaceProvider(singletonCImpl).get(),
                (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(), (AuthData) SingletonCImpl.accessAuthDataProvider(singletonCImpl).get(),
                (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (SyncingProcessManager) SingletonCImpl.accessSyncingProcessManagerProvider(singletonCImpl).get(),
                (ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get(),
                (SwitchableApiGatewayManager) SingletonCImpl.accessSwitchableApiGatewayManagerProvider(singletonCImpl).get(), SingletonCImpl.accessMoveServiceHelper(singletonCImpl),
                (DocService) SingletonCImpl.accessDocServiceProvider(singletonCImpl).get());
          case 15:
            // Also passed to LifeGuardManager (id 16), MoveServiceManager (id 14) and
            // MainLifeGuardManager (id 55). Those objects only see the same
            // UnauthorizedEventManager if the field's provider returns one instance.
            return (T) new UnauthorizedEventManager((ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get());
          case 16:
            return (T) new LifeGuardManager((AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (UnauthorizedEventManager) SingletonCImpl.accessUnauthorizedEventManagerProvider(singletonCImpl).get());
          case 17:
            // FacadeService, AppService (id 21) and DocService (id 26) are all created from the
            // Retrofit in retrofitProvider. They share its base URL, client and converters.
            return (T) ApiModule_FacadeServiceFactory.facadeService(SingletonCImpl.accessApiModule(singletonCImpl),
                (Retrofit) SingletonCImpl.accessRetrofitProvider(singletonCImpl).get());
          case 18:
            // Retrofit is built from the OkHttpClient and ObjectMapper providers. Changing either
            // binding changes every service interface created in cases 17, 21 and 26.
            return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(SingletonCImpl.accessApiModule(singletonCImpl),
                (OkHttpClient) SingletonCImpl.accessOkHttpClientProvider(singletonCImpl).get(), (ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get());
          case 19:
            // The OkHttpClient is built by the service module from a single interceptor obtained
            // here.
            return (T) MoveServiceModule_OkHttpClientFactory.okHttpClient(SingletonCImpl.accessMoveServiceModule(singletonCImpl), SingletonCImpl.accessOkHttpInterceptor(singletonCImpl));
          case 20:
            return (T) new AdminManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
          case 21:
            return (T) ApiModule_AppServiceFactory.appService(SingletonCImpl.accessApiModule(singletonCImpl),
                (Retrofit) SingletonCImpl.accessRetrofitProvider(singletonCImpl).get());
          case 22:
            return (T) AuthModule_ProvideAuthenticationFactory.provideAuthentication(SingletonCImpl.accessAuthModule(singletonCImpl),
                (AuthData) SingletonCImpl.accessAuthDataProvider(singletonCImpl).get());
          case 23:
            return (T) DataModule_ProvideAppSharedPrefFactory.provideAppSharedPref(SingletonCImpl.accessDataModule(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get());
          case 24:
            return (T) new SyncingProcessManager((AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.accessPolicyTimeManagerProvider(singletonCImpl).get());
          case 25:
            // The SwitchableApiGatewayRetrofitProvider is created inline, so each
            // SwitchableApiGatewayManager built here gets its own instance and no other binding
            // can share it.
            return (T) new SwitchableApiGatewayManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                new SwitchableApiGatewayRetrofitProvider());
          case 26:
            return (T) ApiModule_DocServiceFactory.docService(SingletonCImpl.accessApiModule(singletonCImpl),
                (Retrofit) SingletonCImpl.accessRetrofitProvider(singletonCImpl).get());
          case 27:
            return (T) new LocalizationManager((ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (AdminManager) SingletonCImpl.accessAdminManagerProvider(singletonCImpl).get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
          case 28:
            return (T) new MoveNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                SingletonCImpl.accessNotificationBuilderHelper(singletonCImpl), (AuthData) SingletonCImpl.accessAuthDataProvider(singletonCImpl).get(),
                (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(), SingletonCImpl.accessNotificationChannelHelper(singletonCImpl));
          case 29:
            return (T) new AnalyticsManager(SingletonCImpl.accessAnalyticsTrackers(singletonCImpl),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(), (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(),
                (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
          case 30:
            return (T) new MarkNotificationAsReadUseCase((MoveServiceManager) SingletonCImpl.accessMoveServiceManagerProvider(singletonCImpl).get());
          case 31:
            return (T) new LogoutEventManager((AnimationLevelManager) SingletonCImpl.accessAnimationLevelManagerProvider(singletonCImpl).get(),
                (AuthData) SingletonCImpl.accessAuthDataProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (BackgroundSyncManager) SingletonCImpl.accessBackgroundSyncManagerProvider(singletonCImpl).get());
          case 32:
            return (T) new AnimationLevelManager();
          case 33:
            // BackgroundSyncManager depends on TrackerManager (id 34), which itself needs
            // LocalizationManager, AdminManager, PolicyTimeManager and SyncingProcessManager. The
            // first request therefore builds that whole group.
            return (T) new BackgroundSyncManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (MoveServiceManager) SingletonCImpl.accessMoveServiceManagerProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (TrackerManager) SingletonCImpl.accessTrackerManagerProvider(singletonCImpl).get(), (DebugLogger) SingletonCImpl.accessDebugLoggerProvider(singletonCImpl).get());
          case 34:
            return (T) new TrackerManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (MoveServiceManager) SingletonCImpl.accessMoveServiceManagerProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (LocalizationManager) SingletonCImpl.accessLocalizationManagerProvider(singletonCImpl).get(),
                (AdminManager) SingletonCImpl.accessAdminManagerProvider(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.accessPolicyTimeManagerProvider(singletonCImpl).get(),
                (SyncingProcessManager) SingletonCImpl.accessSyncingProcessManagerProvider(singletonCImpl).get());
          case 35:
            return (T) new DebugLogger((AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (AdminManager) SingletonCImpl.accessAdminManagerProvider(singletonCImpl).get());
          case 36:
            // This constructs AuthSharedPref directly with the application Context and
            // ObjectMapper. Id 2 obtains a value through DataModule instead.
            return (T) new AuthSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get());
          case 37:
            return (T) new EncryptedAuthSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (ObjectMapper) SingletonCImpl.accessObjectMapperProvider(singletonCImpl).get());
          case 38:
            return (T) new NetworkErrorManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
          case 39:
            // Assisted factory. Context and WorkerParameters come from the caller of create() at
            // work-creation time, and only the remaining arguments come from this component.
            return (T) new BackgroundSyncScheduler_AssistedFactory() {
              @Override
              public BackgroundSyncScheduler create(Context context, WorkerParameters parameters) {
                // Providers are read on each create() call, not when the factory is built. Each
                // worker instance sees whatever the providers return at that moment.
                return new BackgroundSyncScheduler(context, parameters,
                    (AppCache) SingletonCImpl.accessAppCacheProvider(SwitchingProvider.accessSingletonCImpl(SwitchingProvider.this)).get(),
                    (NetworkUtils) SingletonCImpl.accessNetworkUtilsProvider(SwitchingProvider.accessSingletonCImpl(SwitchingProvider.this))
                    .get(),
                    (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(SwitchingProvider.accessSingletonCImpl(SwitchingProvider.this))
                    .get(),
                    (DebugLogger) SingletonCImpl.accessDebugLoggerProvider(SwitchingProvider.accessSingletonCImpl(SwitchingProvider.this))
                    .get());
              }
            };
          case 40:
            // Same pattern as id 39. Only the BackgroundSyncManager and DebugLogger come from this
            // component, and they are resolved per create() call.
            return (T) new BackgroundSyncWorker_AssistedFactory() {
              @Override
              public BackgroundSyncWorker create(Context context, WorkerParameters parameters) {
                return new BackgroundSyncWorker(context, parameters,
                    (BackgroundSyncManager) SingletonCImpl.accessBackgroundSyncManagerProvider(SwitchingProvider.accessSingletonCImpl(SwitchingProvider.this))
                    .get(),
                    (DebugLogger) SingletonCImpl.accessDebugLoggerProvider(SwitchingProvider.accessSingletonCImpl(SwitchingProvider.this))
                    .get());
              }
            };
          case 41:
            return (T) new UIComponentManager();
          case 42:
            return (T) new BottomNavigationManager();
          case 43:
            return (T) new ConfigChangeManager();
          case 44:
            // Takes the current-activity holder, not an Activity. The object can be built before
            // any screen exists, and it reads the foreground Activity later through the holder.
            return (T) new InAppUpdateManager(SingletonCImpl.accessCurrentActivityHolder(singletonCImpl),
                (AnalyticsManager) SingletonCImpl.accessAnalyticsManagerProvider(singletonCImpl).get(), (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get());
          case 45:
            return (T) new OnBoardingRewardManager();
          case 46:
            return (T) new MainConfigurationManager((AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(),
                (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (PolicyTimeManager) SingletonCImpl.accessPolicyTimeManagerProvider(singletonCImpl).get());
          case 47:
            // Depends on MainConfigurationManager (id 46) and BottomNavigationManager (id 42).
            // Building this also builds them if their providers have not yet produced a value.
            return (T) new MainGoalRollOverManager((AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (GoalTimeManager) SingletonCImpl.accessGoalTimeManagerProvider(singletonCImpl).get(),
                (MainConfigurationManager) SingletonCImpl.accessMainConfigurationManagerProvider(singletonCImpl).get(),
                (BottomNavigationManager) SingletonCImpl.accessBottomNavigationManagerProvider(singletonCImpl).get());
          case 48:
            return (T) TimerModule_ProvideGoalTimeControllerFactory.provideGoalTimeController(SingletonCImpl.accessTimerModule(singletonCImpl),
                (PolicyTimeManager) SingletonCImpl.accessPolicyTimeManagerProvider(singletonCImpl).get());
          case 49:
            // Twelve arguments. BackgroundSyncManager is listed last, so it is resolved after
            // TrackerManager, AnalyticsManager and the tracker helpers have been obtained.
            return (T) new MainTrackerManager((AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (SyncingProcessManager) SingletonCImpl.accessSyncingProcessManagerProvider(singletonCImpl).get(), SingletonCImpl.accessMainFlowHelper(singletonCImpl),
                (TrackerManager) SingletonCImpl.accessTrackerManagerProvider(singletonCImpl).get(),
                (MoveServiceManager) SingletonCImpl.accessMoveServiceManagerProvider(singletonCImpl).get(),
                (AnimationLevelManager) SingletonCImpl.accessAnimationLevelManagerProvider(singletonCImpl).get(),
                (NetworkErrorManager) SingletonCImpl.accessNetworkErrorManagerProvider(singletonCImpl).get(),
                (ToastDisplayManager) SingletonCImpl.accessToastDisplayManagerProvider(singletonCImpl).get(),
                (AnalyticsManager) SingletonCImpl.accessAnalyticsManagerProvider(singletonCImpl).get(), SingletonCImpl.accessTrackerSyncHelper(singletonCImpl),
                SingletonCImpl.accessTrackerPermissionHelper(singletonCImpl), (BackgroundSyncManager) SingletonCImpl.accessBackgroundSyncManagerProvider(singletonCImpl).get());
          case 50:
            return (T) new ToastDisplayManager((ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get());
          case 51:
            return (T) new ChallengeManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (AuthInterface) SingletonCImpl.accessAuthInterfaceProvider(singletonCImpl).get(), (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(),
                (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.accessPolicyTimeManagerProvider(singletonCImpl).get(),
                (LocalizationManager) SingletonCImpl.accessLocalizationManagerProvider(singletonCImpl).get(),
                (ChallengeLandingDataStream) SingletonCImpl.accessChallengeLandingDataStreamProvider(singletonCImpl).get());
          case 52:
            // ChallengeManager (id 51) receives this data stream from
            // challengeLandingDataStreamProvider. The stream pairs NetworkUtils with its source
            // object, and the other data streams (ids 69, 70, 73) use the same pair pattern.
            return (T) new ChallengeLandingDataStream((NetworkUtils) SingletonCImpl.accessNetworkUtilsProvider(singletonCImpl).get(),
                SingletonCImpl.accessChallengeLandingSource(singletonCImpl));
          case 53:
            // Requires AnnouncementBoxManager (id 54) and InAppUpdateManager (id 44). Both hold
            // the current-activity holder, not a Context.
            return (T) new MainAnnouncementManager((AnnouncementBoxManager) SingletonCImpl.accessAnnouncementBoxManagerProvider(singletonCImpl).get(),
                (InAppUpdateManager) SingletonCImpl.accessInAppUpdateManagerProvider(singletonCImpl).get());
          case 54:
            return (T) new AnnouncementBoxManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                SingletonCImpl.accessCurrentActivityHolder(singletonCImpl), (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(),
                (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get());
          case 55:
            return (T) new MainLifeGuardManager((LocalizationManager) SingletonCImpl.accessLocalizationManagerProvider(singletonCImpl).get(),
                (UnauthorizedEventManager) SingletonCImpl.accessUnauthorizedEventManagerProvider(singletonCImpl).get(),
                (LogoutEventManager) SingletonCImpl.accessLogoutEventManagerProvider(singletonCImpl).get());
          case 56:
            return (T) new MainUserStatusManager((AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get());
          case 57:
            return (T) new MainOnBoardingManager((ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (MoveServiceManager) SingletonCImpl.accessMoveServiceManagerProvider(singletonCImpl).get(), SingletonCImpl.accessMainFlowHelper(singletonCImpl));
          case 58:
            return (T) new MedicalCardManager(SingletonCImpl.accessMedicalCardSource(singletonCImpl), (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (SwitchableApiGatewayManager) SingletonCImpl.accessSwitchableApiGatewayManagerProvider(singletonCImpl).get());
          case 59:
            // Receives the Application object rather than a Context. It also receives eight helper
            // and use-case objects obtained straight from the component, not through provider
            // fields.
            return (T) new BiometricManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(), SingletonCImpl.accessBiometricPromptHelper(singletonCImpl),
                SingletonCImpl.accessBiometricKeyStoreHelper(singletonCImpl), SingletonCImpl.accessBiometricCipherHelper(singletonCImpl),
                SingletonCImpl.accessBiometricRegistrationUseCase(singletonCImpl), SingletonCImpl.accessBiometricLoginUseCase(singletonCImpl),
                SingletonCImpl.accessBiometricStatusUseCase(singletonCImpl), SingletonCImpl.accessBiometricPreferenceHelper(singletonCImpl),
                SingletonCImpl.accessBiometricAnalyticsHelper(singletonCImpl));
          case 60:
            return (T) new AdIdManager((AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (AnalyticsManager) SingletonCImpl.accessAnalyticsManagerProvider(singletonCImpl).get());
          case 61:
            return (T) new MovePlusPackageManager(SingletonCImpl.accessCurrentActivityHolder(singletonCImpl),
                (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(), (NetworkErrorManager) SingletonCImpl.accessNetworkErrorManagerProvider(singletonCImpl).get());
          case 62:
            return (T) DownloadModule_ProvideFileDownloadManager$app_prodReleaseFactory.provideFileDownloadManager$app_prodRelease(SingletonCImpl.accessDownloadModule(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                (FileDownloadService) SingletonCImpl.accessFileDownloadServiceProvider(singletonCImpl).get());
          case 63:
            return (T) DownloadModule_ProvideFileDownloadService$app_prodReleaseFactory.provideFileDownloadService$app_prodRelease(SingletonCImpl.accessDownloadModule(singletonCImpl));
          case 64:
            return (T) new SupportHTMLTextManager((LocalizationManager) SingletonCImpl.accessLocalizationManagerProvider(singletonCImpl).get(),
                (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                SingletonCImpl.accessDeepLinkHandler(singletonCImpl));
          case 65:
            // The ContentResolver comes from its own provider (id 66), which derives it from the
            // application Context through RootCheckingModule.
            return (T) new RootCheckingManager((ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)),
                SingletonCImpl.accessRootCheckHelper(singletonCImpl), (ContentResolver) SingletonCImpl.accessContentResolverProvider(singletonCImpl).get());
          case 66:
            // The ContentResolver is obtained from the application Context, so it stays valid for
            // the life of the process and not just one screen.
            return (T) RootCheckingModule_ContentResolver$app_prodReleaseFactory.contentResolver$app_prodRelease(SingletonCImpl.accessRootCheckingModule(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
          case 67:
            return (T) new TutorialManager((AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get());
          case 68:
            return (T) new ViewModelClassHolder((AuthData) SingletonCImpl.accessAuthDataProvider(singletonCImpl).get(),
                (AppData) SingletonCImpl.accessAppDataProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.accessAppCacheProvider(singletonCImpl).get(),
                (ConfigRepository) SingletonCImpl.accessConfigRepositoryProvider(singletonCImpl).get(),
                (LocalizationManager) SingletonCImpl.accessLocalizationManagerProvider(singletonCImpl).get(),
                (TrackerManager) SingletonCImpl.accessTrackerManagerProvider(singletonCImpl).get(),
                (PolicyTimeManager) SingletonCImpl.accessPolicyTimeManagerProvider(singletonCImpl).get(),
                (MoveServiceManager) SingletonCImpl.accessMoveServiceManagerProvider(singletonCImpl).get(),
                (MoveNotificationManager) SingletonCImpl.accessMoveNotificationManagerProvider(singletonCImpl).get());
          case 69:
            return (T) new HealthDay90DaysDataStream((NetworkUtils) SingletonCImpl.accessNetworkUtilsProvider(singletonCImpl).get(),
                SingletonCImpl.accessHealthDay90DaysSource(singletonCImpl));
          case 70:
            return (T) new CasMemberDataStream((NetworkUtils) SingletonCImpl.accessNetworkUtilsProvider(singletonCImpl).get(),
                SingletonCImpl.accessCasMemberSource(singletonCImpl));
          case 71:
            // The main database is built from the application Context by DatabaseModule.
            return (T) DatabaseModule_MainDatabaseFactory.mainDatabase(SingletonCImpl.accessDatabaseModule(singletonCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
          case 72:
            return (T) new CalendarManager();
          case 73:
            return (T) new AppsUserOverallDataStream((NetworkUtils) SingletonCImpl.accessNetworkUtilsProvider(singletonCImpl).get(),
                SingletonCImpl.accessAppsUserOverallSource(singletonCImpl));
          default:
            // Reached only when id has no case. The id values and the switch must be kept in step.
            throw new AssertionError(id);
        }
      }
    }
  }
}
