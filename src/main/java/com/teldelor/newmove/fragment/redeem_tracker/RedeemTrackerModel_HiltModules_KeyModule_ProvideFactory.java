/*
 * Dagger factory for the key string returned by RedeemTrackerModel_HiltModules.KeyModule.provide.
 * get() delegates to provideKey, which passes the result through checkNotNullFromProvides. If
 * provide() returned null, that check would throw, so a null key cannot enter the key set.
 */
package com.teldelor.newmove.fragment.redeem_tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemTrackerModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(RedeemTrackerModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RedeemTrackerModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemTrackerModel_HiltModules_KeyModule_ProvideFactory();
  }
}
