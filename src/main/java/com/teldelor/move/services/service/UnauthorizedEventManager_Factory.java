/*
 * Creates UnauthorizedEventManager instances from an ObjectMapper provider. create builds the
 * factory itself, and newInstance builds a manager from a plain mapper.
 */
package com.teldelor.move.services.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnauthorizedEventManager_Factory implements Factory<UnauthorizedEventManager> {
  private Provider<ObjectMapper> mapperProvider;

  public UnauthorizedEventManager_Factory(Provider<ObjectMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UnauthorizedEventManager get() {
    // No manager is cached here: each call takes a mapper and constructs a new one. Separate get()
    // results therefore have separate subjects, and subscribers of one never see events emitted on
    // another.
    return newInstance(mapperProvider.get());
  }

  public static UnauthorizedEventManager_Factory create(Provider<ObjectMapper> mapperProvider) {
    return new UnauthorizedEventManager_Factory(mapperProvider);
  }

  public static UnauthorizedEventManager newInstance(ObjectMapper mapper) {
    return new UnauthorizedEventManager(mapper);
  }
}
