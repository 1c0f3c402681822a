/*
 * Dagger factory that builds a ZIPToJSONManager from an Android Context and a Jackson
 * ObjectMapper, pulling both from providers each time get() is called and passing them to
 * newInstance.
 */
package com.teldelor.newmove.tool.zip_to_json;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZIPToJSONManager_Factory implements Factory<ZIPToJSONManager> {
  private Provider<Context> contextProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  public ZIPToJSONManager_Factory(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ZIPToJSONManager get() {
    // The Context is requested before the ObjectMapper, matching the constructor's argument order;
    // each call yields a new manager.
    return newInstance(contextProvider.get(), objectMapperProvider.get());
  }

  public static ZIPToJSONManager newInstance(Context context, ObjectMapper objectMapper) {
    return new ZIPToJSONManager(context, objectMapper);
  }
}
