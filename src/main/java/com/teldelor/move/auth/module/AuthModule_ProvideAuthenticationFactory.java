/*
 * Dagger Factory for AuthInterface that calls the module's createAuthManager with an AuthData
 * taken from the provider on each get call. The result passes through checkNotNullFromProvides,
 * which throws if the module method returns null.
 */
package com.teldelor.move.auth.module;

import com.teldelor.move.auth.AuthInterface;
import com.teldelor.move.data.AuthData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideAuthenticationFactory implements Factory<AuthInterface> {
  private AuthModule module;

  private Provider<AuthData> authDataProvider;

  public AuthModule_ProvideAuthenticationFactory(AuthModule module,
      Provider<AuthData> authDataProvider) {
    this.module = module;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public AuthInterface get() {
    return provideAuthentication(module, authDataProvider.get());
  }

  public static AuthInterface provideAuthentication(AuthModule instance, AuthData authData) {
    return Preconditions.checkNotNullFromProvides(instance.createAuthManager(authData));
  }
}
