/*
 * Supplies ScrollableAppBarViewModel instances for Dagger; the view model takes no dependencies,
 * so get delegates to newInstance, which returns a new object from the no-argument constructor on
 * every call.
 */
package com.teldelor.newmove.fragment.dashboards.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScrollableAppBarViewModel_Factory implements Factory<ScrollableAppBarViewModel> {
  @Override
  public ScrollableAppBarViewModel get() {
    return newInstance();
  }

  public static ScrollableAppBarViewModel newInstance() {
    return new ScrollableAppBarViewModel();
  }

  /**
   * Single shared factory, created on first access of the holder class through Java's lazy,
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final ScrollableAppBarViewModel_Factory INSTANCE = new ScrollableAppBarViewModel_Factory();
  }
}
