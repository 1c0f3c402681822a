/*
 * Dagger factory behind the AppData binding. get() asks the providers for a Context and an
 * ObjectMapper and passes them to DataModule.createAppData, which returns an AppSharedPref.
 * Nothing is cached, so a new instance comes back on every call.
 */
package com.teldelor.move.data.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.data.AppData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataModule_ProvideAppSharedPrefFactory implements Factory<AppData> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public DataModule_ProvideAppSharedPrefFactory(DataModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppData get() {
    return provideAppSharedPref(module, contextProvider.get(), mapperProvider.get());
  }

  public static AppData provideAppSharedPref(DataModule instance, Context context,
      ObjectMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if createAppData returns null.
    return Preconditions.checkNotNullFromProvides(instance.createAppData(context, mapper));
  }
}
