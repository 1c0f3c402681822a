/*
 * Dagger factory behind the AuthData binding. get() asks the providers for a Context and an
 * ObjectMapper and passes them to DataModule.createAuthData, which returns an
 * EncryptedAuthSharedPref. Nothing is cached, so a new instance comes back on every call.
 */
package com.teldelor.move.data.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.data.AuthData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataModule_ProvideAuthSharedPrefFactory implements Factory<AuthData> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public DataModule_ProvideAuthSharedPrefFactory(DataModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthData get() {
    return provideAuthSharedPref(module, contextProvider.get(), mapperProvider.get());
  }

  public static AuthData provideAuthSharedPref(DataModule instance, Context context,
      ObjectMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if createAuthData returns null.
    return Preconditions.checkNotNullFromProvides(instance.createAuthData(context, mapper));
  }
}
