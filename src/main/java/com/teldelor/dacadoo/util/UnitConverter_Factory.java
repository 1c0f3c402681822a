/*
 * Dagger factory for UnitConverter: get calls the static newInstance, which builds a new instance
 * on every call.
 */
package com.teldelor.dacadoo.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitConverter_Factory implements Factory<UnitConverter> {
  @Override
  public UnitConverter get() {
    return newInstance();
  }

  public static UnitConverter newInstance() {
    return new UnitConverter();
  }

  /**
   * The JVM creates this shared factory on first use of the holder.
   */
  private static final class InstanceHolder {
    private static final UnitConverter_Factory INSTANCE = new UnitConverter_Factory();
  }
}
