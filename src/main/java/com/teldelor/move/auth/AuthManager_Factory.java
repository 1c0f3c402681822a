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
  private Provider<AuthData> authDataProvider;

  @Override
  public AuthManager get() {
    return newInstance(authDataProvider.get());
  }

  /**
   * Builds a new AuthManager per call, so each get() returns a separate instance with its own
   * cache.
   */
  public static AuthManager newInstance(AuthData authData) {
    return new AuthManager(authData);
  }
}
