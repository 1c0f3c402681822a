/*
 * Hands out BottomNavigationManager objects that need no dependencies, so the factory stores no
 * providers at all: get and the static newInstance both end in the no-argument constructor, and
 * each call returns a new manager rather than a shared one.
 */
package com.teldelor.newmove.tool.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BottomNavigationManager_Factory implements Factory<BottomNavigationManager> {
  @Override
  public BottomNavigationManager get() {
    return newInstance();
  }

  public static BottomNavigationManager newInstance() {
    return new BottomNavigationManager();
  }

  private static final class InstanceHolder {
    private static final BottomNavigationManager_Factory INSTANCE = new BottomNavigationManager_Factory();
  }
}
