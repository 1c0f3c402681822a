/*
 * Dagger Factory that builds a new AuthManager on each get call, using the AuthData resolved from
 * its provider at that moment. create wraps a provider, while newInstance constructs directly from
 * an AuthData.
 */
package com.teldelor.move.auth;

import com.teldelor.move.data.AuthData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<AuthData> authDataProvider;

  public AuthManager_Factory(Provider<AuthData> authDataProvider) {
    this.authDataProvider = authDataProvider;
  }

  @Override
  public AuthManager get() {
    return newInstance(authDataProvider.get());
  }

  public static AuthManager_Factory create(Provider<AuthData> authDataProvider) {
    return new AuthManager_Factory(authDataProvider);
  }

  public static AuthManager newInstance(AuthData authData) {
    return new AuthManager(authData);
  }
}
