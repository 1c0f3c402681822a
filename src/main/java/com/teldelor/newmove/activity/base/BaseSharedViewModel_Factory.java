/*
 * Supplies BaseSharedViewModel instances: get() delegates to newInstance(), which calls the
 * no-argument constructor, so every call yields a new object and no providers are needed.
 */
package com.teldelor.newmove.activity.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseSharedViewModel_Factory implements Factory<BaseSharedViewModel> {
  @Override
  public BaseSharedViewModel get() {
    return newInstance();
  }

  public static BaseSharedViewModel newInstance() {
    return new BaseSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final BaseSharedViewModel_Factory INSTANCE = new BaseSharedViewModel_Factory();
  }
}
