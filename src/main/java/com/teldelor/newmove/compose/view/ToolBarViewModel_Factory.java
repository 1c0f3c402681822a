/*
 * Builds ToolBarViewModel instances, which need no dependencies, so this factory holds no
 * providers and get() simply constructs one.
 */
package com.teldelor.newmove.compose.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolBarViewModel_Factory implements Factory<ToolBarViewModel> {
  @Override
  public ToolBarViewModel get() {
    return newInstance();
  }

  public static ToolBarViewModel newInstance() {
    return new ToolBarViewModel();
  }

  /**
   * Uses the holder-class idiom. INSTANCE is created the first time InstanceHolder is accessed,
   * and JVM class initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ToolBarViewModel_Factory INSTANCE = new ToolBarViewModel_Factory();
  }
}
