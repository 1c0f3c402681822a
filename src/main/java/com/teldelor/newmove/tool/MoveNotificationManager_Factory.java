/*
 * Builds MoveNotificationManager objects for Dagger from five dependencies. These are a Context,
 * the RegisterNotificationId use case, AuthData, AppData and an EncryptionHelper. get() resolves
 * all five providers and passes them through newInstance(), which calls the constructor with the
 * same argument order.
 */
package com.teldelor.newmove.tool;

import android.content.Context;

import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.newmove.sign_in.use_case.RegisterNotificationId;
import com.teldelor.newmove.utility.encryption.EncryptionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoveNotificationManager_Factory implements Factory<MoveNotificationManager> {
  private Provider<Context> contextProvider;

  private Provider<RegisterNotificationId> registerIdProvider;

  private Provider<AuthData> authDataProvider;

  private Provider<AppData> appDataProvider;

  private Provider<EncryptionHelper> encryptionHelperProvider;

  public MoveNotificationManager_Factory(
      Provider<Context> contextProvider, Provider<RegisterNotificationId> registerIdProvider,
      Provider<AuthData> authDataProvider, Provider<AppData> appDataProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    this.contextProvider = contextProvider;
    this.registerIdProvider = registerIdProvider;
    this.authDataProvider = authDataProvider;
    this.appDataProvider = appDataProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
  }

  @Override
  public MoveNotificationManager get() {
    // The providers are queried left to right in the order of the constructor parameters. A
    // provider that throws stops construction before any later provider is asked.
    return newInstance(contextProvider.get(), registerIdProvider.get(), authDataProvider.get(), appDataProvider.get(), encryptionHelperProvider.get());
  }

  /**
   * The argument order must match the MoveNotificationManager constructor exactly, since the
   * parameters are positional. In particular, AuthData and AppData are different types, so
   * swapping them would not compile rather than misbehave silently.
   */
  public static MoveNotificationManager newInstance(Context context, RegisterNotificationId registerId,
      AuthData authData, AppData appData, EncryptionHelper encryptionHelper) {
    return new MoveNotificationManager(context, registerId, authData, appData, encryptionHelper);
  }
}
