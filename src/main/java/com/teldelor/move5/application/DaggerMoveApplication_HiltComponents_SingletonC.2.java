package com.teldelor.move5.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableSet;
import com.teldelor.move.auth.AuthManager;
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
import com.teldelor.move.timer.module.TimerModule;
import com.teldelor.move.tracker.TrackerModule;
import com.teldelor.move.tracker.TrackerModule_ProvideSamsungHealthFactory;
import com.teldelor.move.tracker.samsung.SamsungHealth;
import com.teldelor.move5.application.module.AppModule;
import com.teldelor.move5.application.module.AppModule_ProvideActivityNavigationControllerFactory;
import com.teldelor.move5.application.module.AppModule_ProvideBeautifyStringControllerFactory;
import com.teldelor.newmove.biometric.use_case.WebAuthnBind;
import com.teldelor.newmove.biometric.use_case.WebAuthnCreationOptions;
import com.teldelor.newmove.biometric.use_case.WebAuthnRequestOptions;
import com.teldelor.newmove.database.DatabaseModule;
import com.teldelor.newmove.external.api.ApiModule;
import com.teldelor.newmove.fragment.admin.AdminApiLogInterceptor;
import com.teldelor.newmove.language.ChangeLanguage;
import com.teldelor.newmove.my_policy.use_case.CWSSignIn;
import com.teldelor.newmove.notification_inbox.use_case.PushNotiUnAcknowledgeCountUseCase;
import com.teldelor.newmove.rewards.repository.ChallengeRepository;
import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding;
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling;
import com.teldelor.newmove.sign_in.use_case.RegisterNotificationId;
import com.teldelor.newmove.sign_in.use_case.SignIn;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.advertising.AdIdManager;
import com.teldelor.newmove.tool.analytics.AdobeAnalyticsManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;
import com.teldelor.newmove.tool.base.PageInterfaceModule;
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager;
import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager;
import com.teldelor.newmove.tool.challenge.OnBoardingRewardManager;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;
import com.teldelor.newmove.tool.zip_to_json.ZIPToJSONManager;
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.DateConverterModule;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.root_checking.RootCheckingModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {

    /**
     * Application-wide component. Shared bindings are reached through the Provider fields, and the
     * private helper methods construct a new object on every call. Callers must not expect two
     * calls to a helper to return the same instance.
     */
    private static final class SingletonCImpl extends MoveApplication_HiltComponents.SingletonC {
        /**
         * The fields are raw Provider, so every get() result is cast at the point of use. A
         * mismatched cast fails only at runtime, when that binding is first requested.
         */
        private Provider inAppUpdateManagerProvider;
        private Provider dialogDispatcherProvider;
        private Provider networkUtilsProvider;
        private Provider adminManagerProvider;
        private Provider gsonProvider;
        private Provider networkErrorManagerProvider;
        private Provider localeSelectManagerProvider;
        private Provider authInterfaceProvider;
        private Provider sharedPreferencesProvider;
        private Provider logoutEventManagerProvider;
        private Provider configServiceProvider;
        private Provider appDataProvider;
        private Provider dateFormatProvider;
        private Provider numberFormatManagerProvider;
        private Provider switchableApiGatewayManagerProvider;
        private Provider moveServiceManagerProvider;
        private Provider localizationManagerProvider;
        private Provider iCacheProvider;
        private Provider challengeCompletionManagerProvider;
        private Provider analyticsManagerProvider;
        private Provider mainConfigurationManagerProvider;
        private Provider moveNotificationManagerProvider;
        private Provider backgroundSyncManagerProvider;
        private Provider workManagerSchedulerProvider;
        private Provider playServiceManagerProvider;
        private Provider handlerProvider;
        private Provider localizedTextManagerProvider;
        private Provider networkModuleProvider;
        private Provider jsonProviderClassProvider;
        private Provider authProviderProvider;
        private Provider bottomNavigationHelperProvider;
        private Provider fileDownloadServiceProvider;
        private Provider contextProvider;
        private Provider moveServiceControllerProvider;
        private Provider backgroundSyncOperatorProvider;
        private Provider dataUpdateTaskProvider;
        private Provider onBoardingRewardManagerProvider;
        private Provider signInTimerProvider;
        private Provider samsungHealthListProvider;
        private Provider errorMonitoringSessionProvider;
        private Provider connectionErrorProvider;
        private Provider imageManagerProvider;
        private Provider challengeManagerProvider;
        private Provider objectMapperProvider;
        private Provider iSpElementsProvider;
        private Provider authDataProvider;
        private Provider spElementsProvider;
        private Provider zipContentRequestProvider;
        private Provider fidoSettingDevProvider;
        private Provider syncPushNotiMessageProvider;
        private Provider samsungRequestedStateProvider;
        private Provider samsungPushIntroStateProvider;
        private Provider localPushNotificationProvider;
        private Provider mutableCacheProvider;
        private Provider goalTimeManagerProvider;
        private Provider configRepositoryProvider;
        private Provider adIdManagerProvider;
        private Provider policyTimeManagerProvider;
        private Provider okHttpClientProvider;
        private Provider appCacheProvider;
        private Provider dateConverterControllerProvider;
        /**
         * Self-reference handed to child builders and SwitchingProvider so that every nested
         * component resolves its bindings against this one graph.
         */
        private final SingletonCImpl singletonCImpl = this;
        /**
         * Module instances are fixed for the component's lifetime. Module factory methods take
         * them as their first argument.
         */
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
         * A new completion manager on every call. The cache, data, service, dialog and reward
         * dependencies come from the provider fields.
         */
        private OnBoardingCompletionManager onBoardingCompletionManager() {
            return new OnBoardingCompletionManager((AppCache) appCacheProvider.get(), (AppData) appDataProvider.get(),
                    (MoveServiceManager) moveServiceManagerProvider.get(),
                    (DialogDispatcher) dialogDispatcherProvider.get(),
                    (OnBoardingRewardManager) onBoardingRewardManagerProvider.get());
        }

        private PushNotiUnAcknowledgeCountUseCase pushNotiUnAcknowledgeCountUseCase() {
            return new PushNotiUnAcknowledgeCountUseCase((MoveServiceManager) moveServiceManagerProvider.get());
        }

        private RedirectManager redirectManager() {
            // The AppModule method decides how the RedirectManager is put together. This component
            // supplies only the module instance, the cache and the config repository.
            return AppModule_ProvideActivityNavigationControllerFactory.provideActivityNavigationController(appModule,
                    (AppCache) appCacheProvider.get(), (ConfigRepository) configRepositoryProvider.get());
        }

        private RegisterNotificationId registerNotificationId() {
            return new RegisterNotificationId((AuthData) authDataProvider.get(), (AppData) appDataProvider.get(),
                    (MoveServiceManager) moveServiceManagerProvider.get());
        }

        private RewardzManager rewardzManager() {
            // Each call builds its own AuthManager through authManager(), so RewardzManager
            // instances do not share one. Only the AuthData underneath comes from a shared
            // provider.
            return new RewardzManager(authManager(), (ConfigRepository) configRepositoryProvider.get(),
                    (AppCache) appCacheProvider.get(), (AppData) appDataProvider.get(),
                    (SwitchableApiGatewayManager) switchableApiGatewayManagerProvider.get(), leadGenManager());
        }

        /**
         * SamsungHealth is obtained from the TrackerModule method, not built directly. The
         * application Context comes from applicationContextModule on each call.
         */
        private SamsungHealth samsungHealth() {
            return TrackerModule_ProvideSamsungHealthFactory.provideSamsungHealth(trackerModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    (AppCache) appCacheProvider.get(), (ConfigRepository) configRepositoryProvider.get(),
                    (LocalizationManager) localizationManagerProvider.get(),
                    (AdminManager) adminManagerProvider.get(), (PolicyTimeManager) policyTimeManagerProvider.get());
        }

        private SelfChallengeLogic selfChallengeLogic() {
            return new SelfChallengeLogic(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    (AppData) appDataProvider.get(), (AppCache) appCacheProvider.get(),
                    (PolicyTimeManager) policyTimeManagerProvider.get(),
                    (ConfigRepository) configRepositoryProvider.get());
        }

        /**
         * Receives the Application rather than a plain Context, plus a fresh ChangeLanguage and
         * IdentifierHandling on every call.
         */
        private SignIn signIn() {
            return new SignIn((AppData) appDataProvider.get(), (AnalyticsManager) analyticsManagerProvider.get(),
                    (AdIdManager) adIdManagerProvider.get(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    changeLanguage(), (MoveServiceManager) moveServiceManagerProvider.get(),
                    new IdentifierHandling());
        }

        private WebAuthnBind webAuthnBind() {
            return new WebAuthnBind((MoveServiceManager) moveServiceManagerProvider.get());
        }

        private WebAuthnCreationOptions webAuthnCreationOptions() {
            return new WebAuthnCreationOptions((AppCache) appCacheProvider.get(),
                    (MoveServiceManager) moveServiceManagerProvider.get());
        }

        private WebAuthnRequestOptions webAuthnRequestOptions() {
            return new WebAuthnRequestOptions((MoveServiceManager) moveServiceManagerProvider.get());
        }

        /**
         * Uses the same objectMapperProvider that backs objectMapper(), so JSON handling here
         * follows that mapper's configuration.
         */
        private ZIPToJSONManager zipToJsonManager() {
            return new ZIPToJSONManager(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    (ObjectMapper) objectMapperProvider.get());
        }

        /**
         * challengeRepository() and numberFormatter() are called here, so each GetChallengeLanding
         * gets its own repository and formatter. The managers and AppData are taken from
         * providers.
         */
        private GetChallengeLanding getChallengeLanding() {
            return new GetChallengeLanding(challengeRepository(), (ChallengeManager) challengeManagerProvider.get(),
                    numberFormatter(), (PolicyTimeManager) policyTimeManagerProvider.get(),
                    (AppData) appDataProvider.get());
        }

        /**
         * A new interceptor per call, all wrapping the AdminManager from adminManagerProvider.
         */
        private AdminApiLogInterceptor adminApiLogInterceptor() {
            return new AdminApiLogInterceptor((AdminManager) adminManagerProvider.get());
        }

        private AdobeAnalyticsManager adobeAnalyticsManager() {
            return new AdobeAnalyticsManager(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    (AdminManager) adminManagerProvider.get());
        }

        private AuthManager authManager() {
            return new AuthManager((AuthData) authDataProvider.get());
        }

        private BeautifyStringManager beautifyStringManager() {
            return AppModule_ProvideBeautifyStringControllerFactory.provideBeautifyStringController(appModule,
                    (PolicyTimeManager) policyTimeManagerProvider.get());
        }

        /**
         * Builds its own IdentifierHandling, separate from the one given to SignIn.
         */
        private CWSSignIn cwsSignIn() {
            return new CWSSignIn((MoveServiceManager) moveServiceManagerProvider.get(),
                    (AppData) appDataProvider.get(), new IdentifierHandling());
        }

        private ChallengeRepository challengeRepository() {
            return new ChallengeRepository((MoveServiceManager) moveServiceManagerProvider.get(),
                    (AppCache) appCacheProvider.get());
        }

        private ChangeLanguage changeLanguage() {
            return new ChangeLanguage((AppData) appDataProvider.get(),
                    (ConfigRepository) configRepositoryProvider.get(),
                    (MoveServiceManager) moveServiceManagerProvider.get());
        }

        /**
         * Returns a new builder on every call. Each service component built from it is tied to
         * this singleton graph through singletonCImpl.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Entry-point accessors from here down return whatever the matching provider yields, cast
         * to the declared type.
         */
        @Override
        public ChallengeCompletionManager challengeCompletionManager() {
            return (ChallengeCompletionManager) challengeCompletionManagerProvider.get();
        }

        @Override
        public AnalyticsManager analyticsManager() {
            return (AnalyticsManager) analyticsManagerProvider.get();
        }

        @Override
        public AppData appData() {
            return (AppData) appDataProvider.get();
        }

        /**
         * Fills the application's injected members. The application must not read those members
         * before this runs.
         */
        @Override
        public void injectMoveApplication(MoveApplication application) {
            injectApplicationMembers(application);
        }

        @Override
        public ObjectMapper objectMapper() {
            return (ObjectMapper) objectMapperProvider.get();
        }

        /**
         * Same pattern as the service builder: a fresh builder each call, parented to this
         * component.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * An empty set means no binding overrides the default behaviour of Hilt's fragment
         * getContext fix.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * A single Provider class serves many bindings. The id, fixed at construction, selects
         * which binding an instance stands for.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            /**
             * The id must match the binding the field using this provider expects, or get() casts
             * will fail at the call site.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }
        }
    }
}
