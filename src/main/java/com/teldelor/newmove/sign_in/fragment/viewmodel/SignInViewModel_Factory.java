/*
 * Builds SignInViewModel instances for Dagger and Hilt from ten injected providers. The
 * constructor or the static create() stores one Provider per dependency. Each get() call then asks
 * every provider for a value, in constructor-parameter order, and passes the values to
 * newInstance(), which calls the SignInViewModel constructor directly. Nothing is cached here, so
 * whether two get() calls share a dependency object depends on how each provider is scoped.
 * newInstance() can also be called without providers when the caller already holds the
 * dependencies.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.sign_in.use_case.RegisterInstallationId;
import com.teldelor.newmove.sign_in.use_case.SignIn;
import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.validation.ValidationManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
    /**
     * There is one provider for each SignInViewModel constructor argument, and the fields are read
     * only inside get(), each time a view model is built.
     */
    private Provider<RegisterInstallationId> registerInstallationIdProvider;

    private Provider<ValidationManager> validationManagerProvider;

    private Provider<BiometricManager> biometricManagerProvider;

    private Provider<MoveNotificationManager> moveNotificationManagerProvider;

    private Provider<SignIn> signInProvider;

    private Provider<AppCache> appCacheProvider;

    private Provider<AppData> appDataProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<LocalizationManager> localizationManagerProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Keeps references to the providers without calling them, so no dependency is created until
     * get() runs.
     */
    public SignInViewModel_Factory(Provider<RegisterInstallationId> registerInstallationIdProvider,
                                   Provider<ValidationManager> validationManagerProvider,
                                   Provider<BiometricManager> biometricManagerProvider,
                                   Provider<MoveNotificationManager> moveNotificationManagerProvider,
                                   Provider<SignIn> signInProvider, Provider<AppCache> appCacheProvider,
                                   Provider<AppData> appDataProvider,
                                   Provider<AnalyticsManager> analyticsManagerProvider,
                                   Provider<LocalizationManager> localizationManagerProvider,
                                   Provider<ConfigRepository> configRepositoryProvider) {
        this.registerInstallationIdProvider = registerInstallationIdProvider;
        this.validationManagerProvider = validationManagerProvider;
        this.biometricManagerProvider = biometricManagerProvider;
        this.moveNotificationManagerProvider = moveNotificationManagerProvider;
        this.signInProvider = signInProvider;
        this.appCacheProvider = appCacheProvider;
        this.appDataProvider = appDataProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Static alternative to the constructor with the same parameter order; it adds no checks and
     * no caching.
     */
    public static SignInViewModel_Factory create(Provider<RegisterInstallationId> registerInstallationIdProvider,
                                                 Provider<ValidationManager> validationManagerProvider,
                                                 Provider<BiometricManager> biometricManagerProvider,
                                                 Provider<MoveNotificationManager> moveNotificationManagerProvider,
                                                 Provider<SignIn> signInProvider, Provider<AppCache> appCacheProvider,
                                                 Provider<AppData> appDataProvider,
                                                 Provider<AnalyticsManager> analyticsManagerProvider,
                                                 Provider<LocalizationManager> localizationManagerProvider,
                                                 Provider<ConfigRepository> configRepositoryProvider) {
        return new SignInViewModel_Factory(registerInstallationIdProvider, validationManagerProvider, biometricManagerProvider, moveNotificationManagerProvider, signInProvider, appCacheProvider, appDataProvider, analyticsManagerProvider, localizationManagerProvider, configRepositoryProvider);
    }

    @Override
    public SignInViewModel get() {
        // Java evaluates the arguments left to right, so the providers are asked in constructor
        // order, and one that throws stops the build before later providers are called. Each call
        // returns a new SignInViewModel.
        return newInstance(registerInstallationIdProvider.get(), validationManagerProvider.get(), biometricManagerProvider.get(), moveNotificationManagerProvider.get(), signInProvider.get(), appCacheProvider.get(), appDataProvider.get(), analyticsManagerProvider.get(), localizationManagerProvider.get(), configRepositoryProvider.get());
    }

    /**
     * Maps positionally onto the SignInViewModel constructor: the first argument here becomes its
     * first argument, and so on. Adding or reordering a dependency there means matching changes
     * here, in get(), in create() and in this factory's constructor.
     */
    public static SignInViewModel newInstance(RegisterInstallationId registerInstallationId,
                                              ValidationManager validationManager,
                                              BiometricManager biometricManager,
                                              MoveNotificationManager moveNotificationManager,
                                              SignIn signIn, AppCache appCache, AppData appData,
                                              AnalyticsManager analyticsManager,
                                              LocalizationManager localizationManager,
                                              ConfigRepository configRepository) {
        // The values are forwarded unchanged, and no null checks are made here.
        return new SignInViewModel(registerInstallationId, validationManager, biometricManager, moveNotificationManager, signIn, appCache, appData, analyticsManager, localizationManager, configRepository);
    }
}
