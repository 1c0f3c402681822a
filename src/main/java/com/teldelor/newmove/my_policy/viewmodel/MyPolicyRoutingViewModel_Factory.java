/*
 * Creates MyPolicyRoutingViewModel for Dagger. The view model takes no dependencies, so get() and
 * newInstance both just call its no-argument constructor.
 */
package com.teldelor.newmove.my_policy.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPolicyRoutingViewModel_Factory implements Factory<MyPolicyRoutingViewModel> {
  @Override
  public MyPolicyRoutingViewModel get() {
    return newInstance();
  }

  public static MyPolicyRoutingViewModel newInstance() {
    return new MyPolicyRoutingViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Shared factory instance, created only when the holder class is first accessed.
     */
    private static final MyPolicyRoutingViewModel_Factory INSTANCE = new MyPolicyRoutingViewModel_Factory();
  }
}
