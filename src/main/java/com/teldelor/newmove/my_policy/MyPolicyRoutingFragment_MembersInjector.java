/*
 * Fills the single appCache field of a MyPolicyRoutingFragment with a value read from its provider
 * each time injectMembers runs; injectAppCache sets that field directly and can be used on its
 * own.
 */
package com.teldelor.newmove.my_policy;

import com.teldelor.move.cache.AppCache;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyPolicyRoutingFragment_MembersInjector implements MembersInjector<MyPolicyRoutingFragment> {
  private final Provider<AppCache> appCacheProvider;

  public MyPolicyRoutingFragment_MembersInjector(Provider<AppCache> appCacheProvider) {
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public void injectMembers(MyPolicyRoutingFragment instance) {
    injectAppCache(instance, appCacheProvider.get());
  }

  public static void injectAppCache( MyPolicyRoutingFragment instance, AppCache appCache) {
    // Writes the field directly, with no null check.
    instance.appCache = appCache;
  }
}
