/*
 * Dagger factory that builds AppSharedPref straight from its @Inject constructor, without going
 * through DataModule. Each get() pulls a Context and an ObjectMapper from the providers and
 * returns a new instance. newInstance lets callers pass the arguments directly.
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
public final class AppSharedPref_Factory implements Factory<AppSharedPref> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public AppSharedPref_Factory(Provider<Context> contextProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppSharedPref get() {
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static AppSharedPref newInstance(Context context, ObjectMapper objectMapper) {
    return new AppSharedPref(context, objectMapper);
  }
}
