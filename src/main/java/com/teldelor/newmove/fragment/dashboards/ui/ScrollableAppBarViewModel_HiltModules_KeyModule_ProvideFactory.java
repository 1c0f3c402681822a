/*
 * Exposes KeyModule.provide as a Dagger Factory: get and the static provide both return the view
 * model's class-name key, with checkNotNullFromProvides throwing NullPointerException if it were
 * null.
 */
package com.teldelor.newmove.fragment.dashboards.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScrollableAppBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScrollableAppBarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory, created when the holder class is first accessed, which Java class
   * initialisation makes lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ScrollableAppBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrollableAppBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
