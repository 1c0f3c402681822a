/*
 * Supplies DatabaseMigrationManager objects, which combine an AppCache, AuthData, AppData and an
 * EncryptionManagerV1. A factory is made from four providers, either by the constructor or by
 * create, which forwards them unchanged. get() then resolves each provider once and hands the
 * values to newInstance, which runs the constructor.
 */
package com.teldelor.newmove.utility.user_model_migration;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.newmove.utility.encryption.EncryptionManagerV1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseMigrationManager_Factory implements Factory<DatabaseMigrationManager> {
  private Provider<AppCache> appCacheProvider;

  private Provider<AuthData> authDataProvider;

  private Provider<AppData> appDataProvider;

  private Provider<EncryptionManagerV1> encryptionManagerV1Provider;

  public DatabaseMigrationManager_Factory(Provider<AppCache> appCacheProvider,
      Provider<AuthData> authDataProvider, Provider<AppData> appDataProvider,
      Provider<EncryptionManagerV1> encryptionManagerV1Provider) {
    this.appCacheProvider = appCacheProvider;
    this.authDataProvider = authDataProvider;
    this.appDataProvider = appDataProvider;
    this.encryptionManagerV1Provider = encryptionManagerV1Provider;
  }

  /**
   * A static alternative to the constructor with an identical parameter order, so swapping two
   * providers of the same shape would be caught only by their differing generic types.
   */
  public static DatabaseMigrationManager_Factory create(Provider<AppCache> appCacheProvider,
      Provider<AuthData> authDataProvider, Provider<AppData> appDataProvider,
      Provider<EncryptionManagerV1> encryptionManagerV1Provider) {
    return new DatabaseMigrationManager_Factory(appCacheProvider, authDataProvider, appDataProvider, encryptionManagerV1Provider);
  }

  @Override
  public DatabaseMigrationManager get() {
    // All four providers are asked again on each call, in constructor order, so the factory holds
    // no dependency values between calls. A provider that throws stops the build before the
    // constructor runs.
    return newInstance(appCacheProvider.get(), authDataProvider.get(), appDataProvider.get(), encryptionManagerV1Provider.get());
  }

  public static DatabaseMigrationManager newInstance(AppCache appCache, AuthData authData,
      AppData appData, EncryptionManagerV1 encryptionManagerV1) {
    return new DatabaseMigrationManager(appCache, authData, appData, encryptionManagerV1);
  }
}
