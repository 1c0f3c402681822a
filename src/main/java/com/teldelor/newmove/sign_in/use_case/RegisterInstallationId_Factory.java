/*
 * Creates RegisterInstallationId objects from providers for the Android Application, AppData and
 * MoveServiceManager. The constructor stores the providers. get() resolves each one in that order
 * and hands the values to newInstance(), which calls the RegisterInstallationId constructor.
 */
package com.teldelor.newmove.sign_in.use_case;

import android.app.Application;

import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterInstallationId_Factory implements Factory<RegisterInstallationId> {
    private Provider<Application> applicationProvider;

    private Provider<AppData> appDataProvider;

    private Provider<MoveServiceManager> moveServiceManagerProvider;

    /**
     * No provider is called here; the dependencies are created only when get() runs.
     */
    public RegisterInstallationId_Factory(
            Provider<Application> applicationProvider, Provider<AppData> appDataProvider,
            Provider<MoveServiceManager> moveServiceManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.appDataProvider = appDataProvider;
        this.moveServiceManagerProvider = moveServiceManagerProvider;
    }

    @Override
    public RegisterInstallationId get() {
        // Returns a new RegisterInstallationId on every call, resolving the providers left to
        // right.
        return newInstance(applicationProvider.get(), appDataProvider.get(), moveServiceManagerProvider.get());
    }

    /**
     * Usable without providers when the Application, AppData and MoveServiceManager are already at
     * hand.
     */
    public static RegisterInstallationId newInstance(Application application, AppData appData,
                                                     MoveServiceManager moveServiceManager) {
        return new RegisterInstallationId(application, appData, moveServiceManager);
    }
}
