package com.teldelor.newmove.my_policy;

import com.teldelor.move.cache.AppCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyPolicyRoutingFragment_MembersInjector implements MembersInjector<MyPolicyRoutingFragment> {
  /**
   * Only assigns appCache; a null argument is stored without any check.
   */
  public static void injectAppCache( MyPolicyRoutingFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }
}
