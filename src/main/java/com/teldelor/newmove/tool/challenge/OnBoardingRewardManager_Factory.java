/*
 * Supplies OnBoardingRewardManager objects through Dagger's Factory interface. Each one is built
 * by the no-argument constructor, so every get() returns a new one.
 */
package com.teldelor.newmove.tool.challenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingRewardManager_Factory implements Factory<OnBoardingRewardManager> {
  @Override
  public OnBoardingRewardManager get() {
    return newInstance();
  }

  public static OnBoardingRewardManager newInstance() {
    return new OnBoardingRewardManager();
  }

  /**
   * The JVM creates INSTANCE once, the first time this holder class is used.
   */
  private static final class InstanceHolder {
    private static final OnBoardingRewardManager_Factory INSTANCE = new OnBoardingRewardManager_Factory();
  }
}
