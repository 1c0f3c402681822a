/*
 * Builds RegisterAccount objects from seven providers: MoveServiceManager, AppData, AdIdManager,
 * AnalyticsManager, the Android Application, BiometricManager and ConfigRepository. The
 * constructor keeps the providers. get() resolves all seven in that order and passes them to
 * newInstance(), which calls the RegisterAccount constructor positionally. Callers that already
 * hold the dependencies can call newInstance() directly and skip the providers.
 */
package com.teldelor.newmove.sign_in.use_case;

import android.app.Application;

import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.tool.advertising.AdIdManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterAccount_Factory implements Factory<RegisterAccount> {
    private Provider<MoveServiceManager> moveServiceManagerProvider;

    private Provider<AppData> appDataProvider;

    private Provider<AdIdManager> adIdManagerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Supplies the Android Application object, which gives RegisterAccount an application-wide
     * Context.
     */
    private Provider<Application> applicationProvider;

    private Provider<BiometricManager> biometricManagerProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Only stores the providers, so building the factory creates no dependency objects.
     */
    public RegisterAccount_Factory(Provider<MoveServiceManager> moveServiceManagerProvider,
            Provider<AppData> appDataProvider, Provider<AdIdManager> adIdManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Application> applicationProvider,
            Provider<BiometricManager> biometricManagerProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        this.moveServiceManagerProvider = moveServiceManagerProvider;
        this.appDataProvider = appDataProvider;
        this.adIdManagerProvider = adIdManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.applicationProvider = applicationProvider;
        this.biometricManagerProvider = biometricManagerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public RegisterAccount get() {
        // Each get() resolves every provider again and returns a new RegisterAccount; whether
        // dependency objects are shared between calls depends on how the providers are scoped.
        return newInstance(moveServiceManagerProvider.get(), appDataProvider.get(), adIdManagerProvider.get(), analyticsManagerProvider.get(), applicationProvider.get(), biometricManagerProvider.get(), configRepositoryProvider.get());
    }

    /**
     * The parameter order mirrors the RegisterAccount constructor, which receives these values
     * unchanged.
     */
    public static RegisterAccount newInstance(MoveServiceManager moveServiceManager,
                                              AppData appData, AdIdManager adIdManager,
                                              AnalyticsManager analyticsManager,
                                              Application application,
                                              BiometricManager biometricManager,
                                              ConfigRepository configRepository) {
        return new RegisterAccount(moveServiceManager, appData, adIdManager, analyticsManager, application, biometricManager, configRepository);
    }
}
