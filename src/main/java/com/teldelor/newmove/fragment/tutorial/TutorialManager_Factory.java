/*
 * Builds a TutorialManager from an AppCache and an AppData. get() pulls both values from their
 * providers on each call, while newInstance lets callers pass ready objects.
 */
package com.teldelor.newmove.fragment.tutorial;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialManager_Factory implements Factory<TutorialManager> {
  private Provider<AppCache> cacheProvider;

  private Provider<AppData> dataProvider;

  public TutorialManager_Factory(Provider<AppCache> cacheProvider, Provider<AppData> dataProvider) {
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public TutorialManager get() {
    // No caching here, so each get() returns a new manager unless the binding is scoped elsewhere.
    return newInstance(cacheProvider.get(), dataProvider.get());
  }

  public static TutorialManager newInstance(AppCache cache, AppData data) {
    return new TutorialManager(cache, data);
  }
}
