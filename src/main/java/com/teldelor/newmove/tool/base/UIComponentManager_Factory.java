/*
 * Builds UIComponentManager objects for Dagger. It needs no dependencies, and every get() call
 * creates a new instance through newInstance().
 */
package com.teldelor.newmove.tool.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UIComponentManager_Factory implements Factory<UIComponentManager> {
  @Override
  public UIComponentManager get() {
    return newInstance();
  }

  public static UIComponentManager newInstance() {
    return new UIComponentManager();
  }

  private static final class InstanceHolder {
    private static final UIComponentManager_Factory INSTANCE = new UIComponentManager_Factory();
  }
}
