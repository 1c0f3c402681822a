/*
 * Dagger factory for ValidationManager, which has no dependencies, so get() delegates to
 * newInstance and returns a new instance on every call.
 */
package com.teldelor.newmove.tool.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationManager_Factory implements Factory<ValidationManager> {
  @Override
  public ValidationManager get() {
    return newInstance();
  }

  public static ValidationManager newInstance() {
    return new ValidationManager();
  }

  /**
   * Lazily holds one shared, stateless factory, created when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final ValidationManager_Factory INSTANCE = new ValidationManager_Factory();
  }
}
