/*
 * Supplies CalendarManager objects through Dagger's Factory interface, building each one with the
 * no-argument constructor.
 */
package com.teldelor.newmove.tool.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarManager_Factory implements Factory<CalendarManager> {
  @Override
  public CalendarManager get() {
    return newInstance();
  }

  public static CalendarManager newInstance() {
    return new CalendarManager();
  }

  /**
   * This uses the holder idiom: the JVM creates INSTANCE once, on first access to this nested
   * class, and not when the factory class itself loads.
   */
  private static final class InstanceHolder {
    private static final CalendarManager_Factory INSTANCE = new CalendarManager_Factory();
  }
}
