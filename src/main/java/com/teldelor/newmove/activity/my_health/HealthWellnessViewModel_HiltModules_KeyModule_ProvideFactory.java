/*
 * Supplies the key string that KeyModule provides as a Dagger factory. get() delegates to the
 * static provide(), which calls KeyModule.provide() and passes the result through
 * checkNotNullFromProvides, so a null key fails at once instead of entering the key set.
 */
package com.teldelor.newmove.activity.my_health;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthWellnessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(HealthWellnessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthWellnessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthWellnessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
