/*
 * Creates RegisterNotificationId objects from providers for AuthData, AppData and
 * MoveServiceManager. The constructor keeps the providers. get() resolves them in that order and
 * passes the values to newInstance(), which calls the RegisterNotificationId constructor, so each
 * call makes a new object.
 */
package com.teldelor.newmove.sign_in.use_case;

import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterNotificationId_Factory implements Factory<RegisterNotificationId> {
    /**
     * Resolved first in get(), before AppData and MoveServiceManager.
     */
    private Provider<AuthData> authDataProvider;

    private Provider<AppData> appDataProvider;

    private Provider<MoveServiceManager> moveServiceManagerProvider;

    public RegisterNotificationId_Factory(
            Provider<AuthData> authDataProvider, Provider<AppData> appDataProvider,
            Provider<MoveServiceManager> moveServiceManagerProvider) {
        this.authDataProvider = authDataProvider;
        this.appDataProvider = appDataProvider;
        this.moveServiceManagerProvider = moveServiceManagerProvider;
    }

    @Override
    public RegisterNotificationId get() {
        return newInstance(authDataProvider.get(), appDataProvider.get(), moveServiceManagerProvider.get());
    }

    /**
     * Usable without providers when the three dependencies are already at hand; no null checks are
     * made.
     */
    public static RegisterNotificationId newInstance(AuthData authData, AppData appData,
                                                     MoveServiceManager moveServiceManager) {
        return new RegisterNotificationId(authData, appData, moveServiceManager);
    }
}
