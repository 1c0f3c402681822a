/*
 * Wraps MyPolicyRoutingViewModel's key string in a Dagger Factory<String>. get() calls the static
 * provide, which takes the value from KeyModule.provide and fails through
 * Preconditions.checkNotNullFromProvides if it is null.
 */
package com.teldelor.newmove.my_policy.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPolicyRoutingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyPolicyRoutingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One shared instance, built by the JVM the first time the holder class is used.
     */
    private static final MyPolicyRoutingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPolicyRoutingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
