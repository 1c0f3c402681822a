/*
 * Dagger factory for ScrollEffectManager: get calls the static newInstance, which returns a new
 * instance with no dependencies on each call.
 */
package com.teldelor.dacadoo.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScrollEffectManager_Factory implements Factory<ScrollEffectManager> {
  @Override
  public ScrollEffectManager get() {
    return newInstance();
  }

  public static ScrollEffectManager newInstance() {
    return new ScrollEffectManager();
  }

  /**
   * Lazily creates the single shared factory when this holder is first loaded.
   */
  private static final class InstanceHolder {
    private static final ScrollEffectManager_Factory INSTANCE = new ScrollEffectManager_Factory();
  }
}
