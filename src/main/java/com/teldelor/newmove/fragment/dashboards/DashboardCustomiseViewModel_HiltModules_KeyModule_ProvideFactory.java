/*
 * Exposes KeyModule.provide as a Dagger Factory: both get and the static provide return the view
 * model's class-name key, after checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.teldelor.newmove.fragment.dashboards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardCustomiseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardCustomiseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created when the holder class is first accessed, which Java class
   * initialisation makes lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final DashboardCustomiseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardCustomiseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
