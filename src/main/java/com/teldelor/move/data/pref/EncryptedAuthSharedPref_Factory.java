/*
 * Dagger factory that builds EncryptedAuthSharedPref straight from its @Inject constructor, which
 * is the same class DataModule binds to AuthData. Each get() pulls a Context and an ObjectMapper
 * from the providers and returns a new instance. newInstance lets callers pass the arguments
 * directly.
 */
package com.teldelor.move.data.pref;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EncryptedAuthSharedPref_Factory implements Factory<EncryptedAuthSharedPref> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public EncryptedAuthSharedPref_Factory(Provider<Context> contextProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EncryptedAuthSharedPref get() {
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static EncryptedAuthSharedPref newInstance(Context context, ObjectMapper objectMapper) {
    return new EncryptedAuthSharedPref(context, objectMapper);
  }
}
