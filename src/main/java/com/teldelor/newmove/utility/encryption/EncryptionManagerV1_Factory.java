/*
 * Supplies EncryptionManagerV1 objects, which need no dependencies. get() and newInstance both end
 * in the no-argument constructor, so each call returns a new object.
 */
package com.teldelor.newmove.utility.encryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionManagerV1_Factory implements Factory<EncryptionManagerV1> {
  @Override
  public EncryptionManagerV1 get() {
    return newInstance();
  }

  public static EncryptionManagerV1 newInstance() {
    return new EncryptionManagerV1();
  }

  private static final class InstanceHolder {
    private static final EncryptionManagerV1_Factory INSTANCE = new EncryptionManagerV1_Factory();
  }
}
