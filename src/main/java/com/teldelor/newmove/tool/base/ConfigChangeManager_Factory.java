/*
 * Builds ConfigChangeManager objects for Dagger. It needs no dependencies, and each get() call
 * returns a new instance through newInstance().
 */
package com.teldelor.newmove.tool.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigChangeManager_Factory implements Factory<ConfigChangeManager> {
  @Override
  public ConfigChangeManager get() {
    return newInstance();
  }

  public static ConfigChangeManager newInstance() {
    return new ConfigChangeManager();
  }

  private static final class InstanceHolder {
    private static final ConfigChangeManager_Factory INSTANCE = new ConfigChangeManager_Factory();
  }
}
