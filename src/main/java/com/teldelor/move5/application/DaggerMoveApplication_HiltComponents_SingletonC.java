package com.teldelor.move5.application;

import android.content.ClipboardManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableMap;
import com.teldelor.move.auth.module.AuthModule;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.cache.module.CacheModule;
import com.teldelor.move.config.module.ConfigModule;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.data.module.DataModule;
import com.teldelor.move.download.module.DownloadModule;
import com.teldelor.move.services.module.MoveServiceModule;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.move.timer.module.TimerModule;
import com.teldelor.move.tracker.TrackerModule;
import com.teldelor.move.tracker.TrackerModule_ProvideGoogleFitFactory;
import com.teldelor.move.tracker.google.GoogleFit;
import com.teldelor.move5.application.module.AppModule;
import com.teldelor.move5.application.module.AppModule_ProvideClipboardManagerFactory;
import com.teldelor.move5.application.module.AppModule_ProvideNewRelicLogManagerFactory;
import com.teldelor.newmove.biometric.use_case.CwsWebAuthnBind;
import com.teldelor.newmove.biometric.use_case.CwsWebAuthnCreationOptions;
import com.teldelor.newmove.biometric.use_case.CwsWebAuthnRequestOptions;
import com.teldelor.newmove.data_stream.AppsUserOverallDataStream;
import com.teldelor.newmove.data_stream.CasMemberDataStream;
import com.teldelor.newmove.data_stream.ChallengeLandingDataStream;
import com.teldelor.newmove.data_stream.HealthDay90DaysDataStream;
import com.teldelor.newmove.database.DatabaseModule;
import com.teldelor.newmove.external.api.ApiModule;
import com.teldelor.newmove.external.api.facade.FacadeService;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.analytics.NewRelicLogManager;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;
import com.teldelor.newmove.tool.base.PageInterfaceModule;
import com.teldelor.newmove.tool.leadgen.LeadGenManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.DateConverterModule;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.encryption.EncryptionHelper;
import com.teldelor.newmove.utility.encryption.EncryptionManagerV2;
import com.teldelor.newmove.utility.root_checking.RootCheckingModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Entry point for the application-wide component. Obtain it through builder() and build() only
 * once the application Context module is set.
 */
@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * applicationContextModule is the only input a caller can set. build() supplies every other
   * module.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private ConfigModule configModule;

    private DataModule dataModule;

    private AuthModule authModule;

    private MoveServiceModule moveServiceModule;

    private CacheModule cacheModule;

    private RootCheckingModule rootCheckingModule;

    private DateConverterModule dateConverterModule;

    private DownloadModule downloadModule;

    private TimerModule timerModule;

    private PageInterfaceModule pageInterfaceModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private TrackerModule trackerModule;

    private Builder() {
    }

    /**
     * A null module fails right here with NullPointerException, not later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Every module except ApplicationContextModule has a no-arg default created here, so build()
     * never fails for them. The Builder has no setter for them, so the component always uses these
     * fresh default instances.
     */
    public MoveApplication_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (moveServiceModule == null) {
        this.moveServiceModule = new MoveServiceModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (rootCheckingModule == null) {
        this.rootCheckingModule = new RootCheckingModule();
      }
      if (dateConverterModule == null) {
        this.dateConverterModule = new DateConverterModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (timerModule == null) {
        this.timerModule = new TimerModule();
      }
      if (pageInterfaceModule == null) {
        this.pageInterfaceModule = new PageInterfaceModule();
      }
      // Throws IllegalStateException if applicationContextModule(...) was not called first. That
      // module carries the Context that the clipboard, encryption and GoogleFit providers read,
      // and it has no default.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      return new SingletonCImpl(apiModule, appModule, configModule, dataModule, authModule, moveServiceModule, cacheModule, rootCheckingModule, dateConverterModule, downloadModule, timerModule, pageInterfaceModule, applicationContextModule, databaseModule, trackerModule);
    }
  }

  /**
   * Holds the modules plus one provider field per binding. Fields wrapped in DoubleCheck yield one
   * instance for the component's lifetime.
   */
  private static final class SingletonCImpl extends MoveApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DataModule dataModule;

    private final ApiModule apiModule;

    private final CacheModule cacheModule;

    private final DateConverterModule dateConverterModule;

    private final ConfigModule configModule;

    private final MoveServiceModule moveServiceModule;

    private final AuthModule authModule;

    private final AppModule appModule;

    private final PageInterfaceModule pageInterfaceModule;

    private final TimerModule timerModule;

    private final DownloadModule downloadModule;

    private final TrackerModule trackerModule;

    private final RootCheckingModule rootCheckingModule;

    private final DatabaseModule databaseModule;

    /**
     * Handed to every SwitchingProvider so each id can be resolved against this component's fields
     * and provide methods.
     */
    private final SingletonCImpl component = this;

    private Provider binding3Provider;

    private Provider authDataProvider;

    private Provider binding5Provider;

    private Provider binding8Provider;

    private Provider binding9Provider;

    private Provider binding10Provider;

    private Provider binding11Provider;

    private Provider configRepositoryProvider;

    private Provider policyTimeManagerProvider;

    private Provider appCache;

    private Provider binding13Provider;

    private Provider binding12Provider;

    private Provider unauthorizedEventManagerProvider;

    private Provider binding16Provider;

    private Provider adminManagerProvider;

    private Provider binding19Provider;

    private Provider binding18Provider;

    private Provider facadeServiceProvider;

    private Provider binding21Provider;

    private Provider binding22Provider;

    private Provider appDataProvider;

    private Provider binding24Provider;

    private Provider switchableApiGatewayManagerProvider;

    private Provider binding26Provider;

    private Provider moveServiceManager;

    private Provider localizationManager;

    private Provider binding28Provider;

    private Provider binding1Provider;

    private Provider binding29Provider;

    private Provider binding30Provider;

    private Provider binding0Provider;

    private Provider binding32Provider;

    private Provider binding34Provider;

    private Provider binding35Provider;

    private Provider binding33Provider;

    private Provider binding31Provider;

    private Provider binding36Provider;

    private Provider binding37Provider;

    private Provider binding38Provider;

    private Provider backgroundSyncSchedulerProvider;

    private Provider backgroundSyncWorkerProvider;

    private Provider binding41Provider;

    private Provider binding42Provider;

    private Provider binding43Provider;

    private Provider binding44Provider;

    private Provider binding45Provider;

    private Provider binding46Provider;

    private Provider binding48Provider;

    private Provider binding47Provider;

    private Provider binding50Provider;

    private Provider binding52Provider;

    private Provider binding51Provider;

    private Provider binding49Provider;

    private Provider binding54Provider;

    private Provider binding53Provider;

    private Provider binding55Provider;

    private Provider binding56Provider;

    private Provider binding57Provider;

    private Provider binding58Provider;

    private Provider binding60Provider;

    private Provider binding59Provider;

    private Provider binding61Provider;

    private Provider binding63Provider;

    private Provider binding62Provider;

    private Provider binding64Provider;

    private Provider binding66Provider;

    private Provider binding65Provider;

    private Provider binding67Provider;

    private Provider binding68Provider;

    private Provider binding69Provider;

    private Provider binding70Provider;

    private Provider binding71Provider;

    private Provider binding72Provider;

    private Provider binding73Provider;

    private SingletonCImpl(ApiModule apiModuleParam, AppModule appModuleParam,
        ConfigModule configModuleParam, DataModule dataModuleParam, AuthModule authModuleParam,
        MoveServiceModule moveServiceModuleParam, CacheModule cacheModuleParam,
        RootCheckingModule rootCheckingModuleParam, DateConverterModule dateConverterModuleParam,
        DownloadModule downloadModuleParam, TimerModule timerModuleParam,
        PageInterfaceModule pageInterfaceModuleParam,
        ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam,
        TrackerModule trackerModuleParam) {
      // Module fields must be set before initialize(). Providers created there call back into this
      // component, and its provide methods read these fields, for example appModule in
      // provideClipboardManager.
      this.applicationContextModule = applicationContextModuleParam;
      this.dataModule = dataModuleParam;
      this.apiModule = apiModuleParam;
      this.cacheModule = cacheModuleParam;
      this.dateConverterModule = dateConverterModuleParam;
      this.configModule = configModuleParam;
      this.moveServiceModule = moveServiceModuleParam;
      this.authModule = authModuleParam;
      this.appModule = appModuleParam;
      this.pageInterfaceModule = pageInterfaceModuleParam;
      this.timerModule = timerModuleParam;
      this.downloadModule = downloadModuleParam;
      this.trackerModule = trackerModuleParam;
      this.rootCheckingModule = rootCheckingModuleParam;
      this.databaseModule = databaseModuleParam;
      initialize(apiModuleParam, appModuleParam, configModuleParam, dataModuleParam, authModuleParam, moveServiceModuleParam, cacheModuleParam, rootCheckingModuleParam, dateConverterModuleParam, downloadModuleParam, timerModuleParam, pageInterfaceModuleParam, applicationContextModuleParam, databaseModuleParam, trackerModuleParam);
    }

    /**
     * Not cached here: every request calls the module's factory again with the application
     * Context.
     */
    private ClipboardManager provideClipboardManager() {
      return AppModule_ProvideClipboardManagerFactory.provideClipboardManager(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new use-case object per call. The MoveServiceManager behind it is the single scoped
     * instance.
     */
    private CwsWebAuthnBind provideCwsWebAuthnBind() {
      return new CwsWebAuthnBind((MoveServiceManager) moveServiceManager.get());
    }

    /**
     * Argument order must follow the constructor: AppCache first, then MoveServiceManager.
     */
    private CwsWebAuthnCreationOptions provideCwsWebAuthnCreationOptions() {
      return new CwsWebAuthnCreationOptions((AppCache) appCache.get(), (MoveServiceManager) moveServiceManager.get());
    }

    private CwsWebAuthnRequestOptions provideCwsWebAuthnRequestOptions() {
      return new CwsWebAuthnRequestOptions((MoveServiceManager) moveServiceManager.get());
    }

    /**
     * Each call returns a new manager. The five dependencies come from DoubleCheck providers and
     * are shared component-wide. The casts are needed because the Provider fields are raw and
     * get() returns Object.
     */
    private ChallengeLandingDataStream.DataManagerImpl provideChallengeLandingDataManager() {
      return new ChallengeLandingDataStream.DataManagerImpl((UnauthorizedEventManager) unauthorizedEventManagerProvider.get(), (FacadeService) facadeServiceProvider.get(), (AuthData) authDataProvider.get(), (AppCache) appCache.get(), (SwitchableApiGatewayManager) switchableApiGatewayManagerProvider.get());
    }

    /**
     * Same five shared dependencies, in the same order, as the challenge landing manager. Each
     * call builds a new instance.
     */
    private HealthDay90DaysDataStream.DataManagerImpl provideHealthDay90DaysDataManager() {
      return new HealthDay90DaysDataStream.DataManagerImpl((UnauthorizedEventManager) unauthorizedEventManagerProvider.get(), (FacadeService) facadeServiceProvider.get(), (AuthData) authDataProvider.get(), (AppCache) appCache.get(), (SwitchableApiGatewayManager) switchableApiGatewayManagerProvider.get());
    }

    /**
     * A new manager per call over the same shared singletons.
     */
    private CasMemberDataStream.DataManagerImpl provideCasMemberDataManager() {
      return new CasMemberDataStream.DataManagerImpl((UnauthorizedEventManager) unauthorizedEventManagerProvider.get(), (FacadeService) facadeServiceProvider.get(), (AuthData) authDataProvider.get(), (AppCache) appCache.get(), (SwitchableApiGatewayManager) switchableApiGatewayManagerProvider.get());
    }

    /**
     * A new manager per call over the same shared singletons.
     */
    private AppsUserOverallDataStream.DataManagerImpl provideAppsUserOverallDataManager() {
      return new AppsUserOverallDataStream.DataManagerImpl((UnauthorizedEventManager) unauthorizedEventManagerProvider.get(), (FacadeService) facadeServiceProvider.get(), (AuthData) authDataProvider.get(), (AppCache) appCache.get(), (SwitchableApiGatewayManager) switchableApiGatewayManagerProvider.get());
    }

    /**
     * Unscoped: each call builds a new EncryptionHelper from the application Context, despite the
     * method name.
     */
    private EncryptionHelper provideEncryptionManagerV3() {
      return new EncryptionHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps a freshly built helper each time, so two EncryptionManagerV2 instances never share
     * one.
     */
    private EncryptionManagerV2 provideEncryptionManagerV2() {
      return new EncryptionManagerV2(provideEncryptionManagerV3());
    }

    /**
     * Not cached here: each call asks the module for a GoogleFit. The six dependencies after
     * trackerModule are passed in the factory's parameter order. All but the Context come from
     * scoped providers.
     */
    private GoogleFit provideGoogleFit() {
      return TrackerModule_ProvideGoogleFitFactory.provideGoogleFit(trackerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (AppCache) appCache.get(), (ConfigRepository) configRepositoryProvider.get(), (LocalizationManager) localizationManager.get(), (AdminManager) adminManagerProvider.get(), (PolicyTimeManager) policyTimeManagerProvider.get());
    }

    /**
     * A new factory on each call, though the map holds the same SingleCheck providers every time.
     * In this file it is called only from injectMoveApplication2.
     */
    private HiltWorkerFactory provideHiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerClassMap());
    }

    // Scoped bindings are wrapped in DoubleCheck; the numbers are SwitchingProvider binding ids.
    private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final ConfigModule configModuleParam, final DataModule dataModuleParam,
        final AuthModule authModuleParam, final MoveServiceModule moveServiceModuleParam,
        final CacheModule cacheModuleParam, final RootCheckingModule rootCheckingModuleParam,
        final DateConverterModule dateConverterModuleParam, final DownloadModule downloadModuleParam,
        final TimerModule timerModuleParam, final PageInterfaceModule pageInterfaceModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final TrackerModule trackerModuleParam) {
      // These assignments only wrap providers and call no get(), so nothing is constructed here
      // and their order sets no construction order. Instances come into being on first get(). The
      // provide methods below read these fields, so no get() may happen until every field is
      // assigned.
      this.binding3Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
      this.authDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
      this.binding5Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 5));
      this.binding8Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 8));
      this.binding9Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 9));
      this.binding10Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 10));
      this.binding11Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 11));
      this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 7));
      this.policyTimeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 6));
      this.appCache = DoubleCheck.provider(new SwitchingProvider<>(component, 4));
      this.binding13Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 13));
      this.binding12Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 12));
      this.unauthorizedEventManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 15));
      this.binding16Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 16));
      this.adminManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 20));
      this.binding19Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 19));
      this.binding18Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 18));
      this.facadeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 17));
      this.binding21Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 21));
      this.binding22Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 22));
      this.appDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 23));
      this.binding24Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 24));
      this.switchableApiGatewayManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 25));
      this.binding26Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 26));
      this.moveServiceManager = DoubleCheck.provider(new SwitchingProvider<>(component, 14));
      this.localizationManager = DoubleCheck.provider(new SwitchingProvider<>(component, 27));
      this.binding28Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 28));
      this.binding1Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
      // Not wrapped, so every get() returns a newly built instance.
      this.binding29Provider = new SwitchingProvider<>(component, 29);
      this.binding30Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 30));
      // Unscoped like binding29. The application still keeps one instance, because it receives
      // this through a caching Lazy.
      this.binding0Provider = new SwitchingProvider<>(component, 0);
      this.binding32Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 32));
      this.binding34Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 34));
      this.binding35Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 35));
      this.binding33Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 33));
      this.binding31Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 31));
      this.binding36Provider = new SwitchingProvider<>(component, 36);
      this.binding37Provider = new SwitchingProvider<>(component, 37);
      this.binding38Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 38));
      // SingleCheck caches the first result but takes no lock. Two threads calling get() at the
      // same moment may each construct an instance. Only DoubleCheck guarantees exactly one.
      this.backgroundSyncSchedulerProvider = SingleCheck.provider(new SwitchingProvider<>(component, 39));
      this.backgroundSyncWorkerProvider = SingleCheck.provider(new SwitchingProvider<>(component, 40));
      this.binding41Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 41));
      this.binding42Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 42));
      this.binding43Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 43));
      this.binding44Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 44));
      this.binding45Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 45));
      this.binding46Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 46));
      this.binding48Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 48));
      this.binding47Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 47));
      this.binding50Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 50));
      this.binding52Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 52));
      this.binding51Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 51));
      this.binding49Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 49));
      this.binding54Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 54));
      this.binding53Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 53));
      this.binding55Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 55));
      this.binding56Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 56));
      this.binding57Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 57));
      this.binding58Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 58));
      this.binding60Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 60));
      this.binding59Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 59));
      this.binding61Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 61));
      this.binding63Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 63));
      this.binding62Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 62));
      this.binding64Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 64));
      this.binding66Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 66));
      this.binding65Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 65));
      this.binding67Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 67));
      this.binding68Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 68));
      this.binding69Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 69));
      this.binding70Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 70));
      this.binding71Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 71));
      this.binding72Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 72));
      this.binding73Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 73));
    }

    private MoveApplication injectMoveApplication2(MoveApplication instance) {
      // DoubleCheck.lazy hands back a DoubleCheck provider itself, so scoped fields such as
      // unauthorizedEventManager share the component's single instance. For the unscoped binding0,
      // 36 and 37, the Lazy caches one instance for this application only, built on its first
      // get(). In both cases injection builds nothing.
      MoveApplication_MembersInjector.injectBinding0(instance, DoubleCheck.lazy(binding0Provider));
      MoveApplication_MembersInjector.injectUnauthorizedEventManager(instance, DoubleCheck.lazy(unauthorizedEventManagerProvider));
      MoveApplication_MembersInjector.injectBinding31(instance, DoubleCheck.lazy(binding31Provider));
      MoveApplication_MembersInjector.injectBinding36(instance, DoubleCheck.lazy(binding36Provider));
      MoveApplication_MembersInjector.injectBinding37(instance, DoubleCheck.lazy(binding37Provider));
      MoveApplication_MembersInjector.injectAppData(instance, DoubleCheck.lazy(appDataProvider));
      MoveApplication_MembersInjector.injectBinding38(instance, DoubleCheck.lazy(binding38Provider));
      MoveApplication_MembersInjector.injectAdminManager(instance, DoubleCheck.lazy(adminManagerProvider));
      MoveApplication_MembersInjector.injectConfigRepository(instance, DoubleCheck.lazy(configRepositoryProvider));
      // Unlike the other members, the worker factory is built eagerly and passed as an instance,
      // not as a Lazy.
      MoveApplication_MembersInjector.injectWorkerFactory(instance, provideHiltWorkerFactory());
      return instance;
    }

    /**
     * A new LeadGenManager per call over the three scoped managers.
     */
    private LeadGenManager provideLeadGenManager() {
      return new LeadGenManager((LocalizationManager) localizationManager.get(), (AppCache) appCache.get(), (MoveServiceManager) moveServiceManager.get());
    }

    // Worker class names mapped to the providers of their assisted factories.
    private Map workerClassMap() {
      // Keys must match the worker's fully qualified class name exactly, because the worker
      // factory looks entries up by that string. A renamed or moved worker class with an unchanged
      // key is no longer matched. ImmutableMap.of rejects a duplicate key and a null provider, so
      // both providers must be assigned in initialize() before this runs.
      return ImmutableMap.of("com.teldelor.newmove.bg_health_data_sync.BackgroundSyncScheduler", backgroundSyncSchedulerProvider, "com.teldelor.newmove.bg_health_data_sync.BackgroundSyncWorker", backgroundSyncWorkerProvider);
    }

    private NewRelicLogManager provideNewRelicLogManager() {
      // A new log manager per call. appCache is shared, while the second argument is obtained
      // fresh on each call.
      return AppModule_ProvideNewRelicLogManagerFactory.provideNewRelicLogManager(appModule, (AppCache) appCache.get(), createBeautifyStringManager());
    }

    private NumberFormatter provideNumberFormatter() {
      // A new formatter per call. Every one reads the same scoped AppData.
      return new NumberFormatter((AppData) appDataProvider.get());
    }
  }
}
