/*
 * Supplies BarChartSetupManager instances to the dependency graph: get delegates to newInstance,
 * which calls the no-argument constructor, so every call returns a new object and needs no other
 * dependencies.
 */
package com.teldelor.newmove.widget.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarChartSetupManager_Factory implements Factory<BarChartSetupManager> {
  @Override
  public BarChartSetupManager get() {
    return newInstance();
  }

  public static BarChartSetupManager newInstance() {
    return new BarChartSetupManager();
  }

  private static final class InstanceHolder {
    private static final BarChartSetupManager_Factory INSTANCE = new BarChartSetupManager_Factory();
  }
}
