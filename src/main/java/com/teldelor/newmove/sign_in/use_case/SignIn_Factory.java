/*
 * Builds SignIn objects from seven providers: AppData, AnalyticsManager, AdIdManager, the Android
 * Application, ChangeLanguage, MoveServiceManager and IdentifierHandling. The constructor or the
 * static create() stores the providers. get() asks each one for a value in that order and passes
 * the values to newInstance(), which calls the SignIn constructor positionally. No instance is
 * cached, so each get() yields a new SignIn.
 */
package com.teldelor.newmove.sign_in.use_case;

import android.app.Application;

import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.language.ChangeLanguage;
import com.teldelor.newmove.tool.advertising.AdIdManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignIn_Factory implements Factory<SignIn> {
    private Provider<AppData> appDataProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AdIdManager> adIdManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ChangeLanguage> changeLanguageProvider;

    private Provider<MoveServiceManager> moveServiceManagerProvider;

    /**
     * Yields the IdentifierHandling passed as SignIn's last constructor argument; its own factory
     * needs no inputs.
     */
    private Provider<IdentifierHandling> identifierHandlingProvider;

    /**
     * Captures the providers without resolving them; the order in which dependencies are created
     * is set by get().
     */
    public SignIn_Factory(Provider<AppData> appDataProvider,
                          Provider<AnalyticsManager> analyticsManagerProvider,
                          Provider<AdIdManager> adIdManagerProvider,
                          Provider<Application> applicationProvider,
                          Provider<ChangeLanguage> changeLanguageProvider,
                          Provider<MoveServiceManager> moveServiceManagerProvider,
                          Provider<IdentifierHandling> identifierHandlingProvider) {
        this.appDataProvider = appDataProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.adIdManagerProvider = adIdManagerProvider;
        this.applicationProvider = applicationProvider;
        this.changeLanguageProvider = changeLanguageProvider;
        this.moveServiceManagerProvider = moveServiceManagerProvider;
        this.identifierHandlingProvider = identifierHandlingProvider;
    }

    /**
     * Static alternative to the constructor, with the same parameter order and no extra logic.
     */
    public static SignIn_Factory create(Provider<AppData> appDataProvider,
                                        Provider<AnalyticsManager> analyticsManagerProvider,
                                        Provider<AdIdManager> adIdManagerProvider,
                                        Provider<Application> applicationProvider,
                                        Provider<ChangeLanguage> changeLanguageProvider,
                                        Provider<MoveServiceManager> moveServiceManagerProvider,
                                        Provider<IdentifierHandling> identifierHandlingProvider) {
        return new SignIn_Factory(appDataProvider, analyticsManagerProvider, adIdManagerProvider, applicationProvider, changeLanguageProvider, moveServiceManagerProvider, identifierHandlingProvider);
    }

    @Override
    public SignIn get() {
        // Providers are resolved left to right, so a failure while creating an early dependency
        // such as AppData stops the build before later providers are called.
        return newInstance(appDataProvider.get(), analyticsManagerProvider.get(), adIdManagerProvider.get(), applicationProvider.get(), changeLanguageProvider.get(), moveServiceManagerProvider.get(), identifierHandlingProvider.get());
    }

    /**
     * Takes dependencies that are already built, so callers or tests can create a SignIn without
     * providers; the values are forwarded unchanged.
     */
    public static SignIn newInstance(AppData appData, AnalyticsManager analyticsManager,
                                     AdIdManager adIdManager, Application application,
                                     ChangeLanguage changeLanguage,
                                     MoveServiceManager moveServiceManager,
                                     IdentifierHandling identifierHandling) {
        return new SignIn(appData, analyticsManager, adIdManager, application, changeLanguage, moveServiceManager, identifierHandling);
    }
}
