/*
 * Supplies TrackerConnectionErrorNavigator instances for injection. The navigator needs no
 * dependencies, so get simply delegates to newInstance, which calls the no-argument constructor.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerConnectionErrorNavigator_Factory implements Factory<TrackerConnectionErrorNavigator> {
  @Override
  public TrackerConnectionErrorNavigator get() {
    // Nothing is cached here, so every call returns a newly constructed navigator.
    return newInstance();
  }

  /**
   * Static, so a caller can build a navigator without a factory instance.
   */
  public static TrackerConnectionErrorNavigator newInstance() {
    return new TrackerConnectionErrorNavigator();
  }

  private static final class InstanceHolder {
    private static final TrackerConnectionErrorNavigator_Factory INSTANCE = new TrackerConnectionErrorNavigator_Factory();
  }
}
