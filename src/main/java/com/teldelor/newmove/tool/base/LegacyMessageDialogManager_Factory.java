/*
 * Builds LegacyMessageDialogManager objects for Dagger from AuthData. create() wraps the
 * constructor, and get() resolves the provider on every call before delegating to newInstance().
 */
package com.teldelor.newmove.tool.base;

import com.teldelor.move.data.AuthData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegacyMessageDialogManager_Factory implements Factory<LegacyMessageDialogManager> {
  /**
   * Declared final, unlike the provider fields in the other factories shown, so it is fixed once
   * the factory is built.
   */
  private final Provider<AuthData> authDataProvider;

  public LegacyMessageDialogManager_Factory(Provider<AuthData> authDataProvider) {
    this.authDataProvider = authDataProvider;
  }

  @Override
  public LegacyMessageDialogManager get() {
    return newInstance(authDataProvider.get());
  }

  public static LegacyMessageDialogManager_Factory create(Provider<AuthData> authDataProvider) {
    return new LegacyMessageDialogManager_Factory(authDataProvider);
  }

  public static LegacyMessageDialogManager newInstance(AuthData authData) {
    return new LegacyMessageDialogManager(authData);
  }
}
