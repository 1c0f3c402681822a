/*
 * Builds SplashViewModel instances from eleven providers. get() resolves ten of them immediately
 * and casts each result to its declared type. The untyped lazyProvider is instead wrapped in
 * DoubleCheck.lazy, so whatever it supplies is created only when the view model first asks for it.
 * newInstance takes the already resolved values in constructor order and can be used without a
 * factory. Every get() call yields a new SplashViewModel and a new Lazy wrapper.
 */
package com.teldelor.move5.application.ui.splash;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;
import com.teldelor.newmove.tool.zip_to_json.ZIPToJSONManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.root_checking.RootCheckingManager;
import com.teldelor.newmove.utility.user_model_migration.DatabaseMigrationManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AppCache> appCacheProvider;

    private Provider<AppData> appDataProvider;

    private Provider<AuthData> authDataProvider;

    private Provider<DatabaseMigrationManager> databaseMigrationManagerProvider;

    /**
     * Raw Provider with no element type stated here; its value reaches SplashViewModel only
     * through the Lazy built in get().
     */
    private Provider lazyProvider;

    private Provider<MovePlusPackageManager> movePlusPackageManagerProvider;

    private Provider<RootCheckingManager> rootCheckingManagerProvider;

    private Provider<SwitchableApiGatewayManager> switchableApiGatewayManagerProvider;

    private Provider<ZIPToJSONManager> zipToJsonManagerProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    /**
     * The parameter order follows newInstance and the SplashViewModel constructor, not the field
     * order above, and callers must pass providers in this order. Only the raw lazyProvider
     * escapes type checking, so a wrong provider passed first is caught only when its Lazy is
     * used.
     */
    public SplashViewModel_Factory(Provider lazyProvider,
                                   Provider<ConfigRepository> configRepositoryProvider,
                                   Provider<AuthData> authDataProvider,
                                   Provider<AppData> appDataProvider,
                                   Provider<AppCache> appCacheProvider,
                                   Provider<RootCheckingManager> rootCheckingManagerProvider,
                                   Provider<DatabaseMigrationManager> databaseMigrationManagerProvider,
                                   Provider<AnalyticsManager> analyticsManagerProvider,
                                   Provider<MovePlusPackageManager> movePlusPackageManagerProvider,
                                   Provider<ZIPToJSONManager> zipToJsonManagerProvider,
                                   Provider<SwitchableApiGatewayManager> switchableApiGatewayManagerProvider) {
        this.lazyProvider = lazyProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.authDataProvider = authDataProvider;
        this.appDataProvider = appDataProvider;
        this.appCacheProvider = appCacheProvider;
        this.rootCheckingManagerProvider = rootCheckingManagerProvider;
        this.databaseMigrationManagerProvider = databaseMigrationManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.movePlusPackageManagerProvider = movePlusPackageManagerProvider;
        this.zipToJsonManagerProvider = zipToJsonManagerProvider;
        this.switchableApiGatewayManagerProvider = switchableApiGatewayManagerProvider;
    }

    @Override
    public SplashViewModel get() {
        // Arguments are evaluated left to right, so dependencies are built from ConfigRepository
        // through SwitchableApiGatewayManager in that order. An exception from any get() stops the
        // call before a view model exists, and the first argument's Lazy is never resolved here.
        return newInstance(DoubleCheck.lazy(this.lazyProvider),
                (ConfigRepository) this.configRepositoryProvider.get(),
                (AuthData) this.authDataProvider.get(), (AppData) this.appDataProvider.get(),
                (AppCache) this.appCacheProvider.get(),
                (RootCheckingManager) this.rootCheckingManagerProvider.get(),
                (DatabaseMigrationManager) this.databaseMigrationManagerProvider.get(),
                (AnalyticsManager) this.analyticsManagerProvider.get(),
                (MovePlusPackageManager) this.movePlusPackageManagerProvider.get(),
                (ZIPToJSONManager) this.zipToJsonManagerProvider.get(),
                (SwitchableApiGatewayManager) this.switchableApiGatewayManagerProvider.get());
    }

    /**
     * Despite their Provider suffix, these parameters hold resolved instances, except the first,
     * which is the Lazy.
     */
    public static SplashViewModel newInstance(Lazy lazyProvider,
                                              ConfigRepository configRepositoryProvider,
                                              AuthData authDataProvider, AppData appDataProvider,
                                              AppCache appCacheProvider,
                                              RootCheckingManager rootCheckingManagerProvider,
                                              DatabaseMigrationManager databaseMigrationManagerProvider,
                                              AnalyticsManager analyticsManagerProvider,
                                              MovePlusPackageManager movePlusPackageManagerProvider,
                                              ZIPToJSONManager zipToJsonManagerProvider,
                                              SwitchableApiGatewayManager switchableApiGatewayManagerProvider) {
        // Hands every argument straight to the constructor in the same order, with no checks or
        // defaults.
        return new SplashViewModel(lazyProvider, configRepositoryProvider, authDataProvider,
                appDataProvider, appCacheProvider, rootCheckingManagerProvider,
                databaseMigrationManagerProvider, analyticsManagerProvider,
                movePlusPackageManagerProvider, zipToJsonManagerProvider,
                switchableApiGatewayManagerProvider);
    }
}
