/*
 * Hilt module installed in the singleton component that binds AuthInterface to AuthManager. The
 * provider method carries no scope annotation, so Dagger builds a new AuthManager for each
 * request.
 */
package com.teldelor.move.auth.module;

import com.teldelor.move.auth.AuthInterface;
import com.teldelor.move.auth.AuthManager;
import com.teldelor.move.data.AuthData;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.FragmentComponent;

@Module
@InstallIn(SingletonComponent.class)
public class AuthModule {

    @Provides
    AuthInterface createAuthManager(AuthData authData) {
        return new AuthManager(authData);
    }
}
