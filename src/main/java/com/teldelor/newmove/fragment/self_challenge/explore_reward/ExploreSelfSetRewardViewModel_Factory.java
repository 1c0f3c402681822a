/*
 * Builds ExploreSelfSetRewardViewModel instances from an ObjectMapper and an AppCache. get pulls
 * fresh values from both providers on every call and forwards them to newInstance, which only
 * calls the constructor. newInstance can also be used directly when both arguments are already at
 * hand.
 */
package com.teldelor.newmove.fragment.self_challenge.explore_reward;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.cache.AppCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExploreSelfSetRewardViewModel_Factory implements Factory<ExploreSelfSetRewardViewModel> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppCache> appCacheProvider;

  public ExploreSelfSetRewardViewModel_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<AppCache> appCacheProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public ExploreSelfSetRewardViewModel get() {
    // A new view model is made per call, and the factory itself keeps no instance.
    return newInstance(objectMapperProvider.get(), appCacheProvider.get());
  }

  public static ExploreSelfSetRewardViewModel newInstance(ObjectMapper objectMapper,
      AppCache cache) {
    return new ExploreSelfSetRewardViewModel(objectMapper, cache);
  }
}
