/*
 * Supplies EncryptionManagerV2 objects layered on an EncryptionHelper. get() obtains the helper
 * from its provider and passes it to newInstance, which calls the constructor. Whether helpers are
 * shared between managers is decided by that provider, not by this factory.
 */
package com.teldelor.newmove.utility.encryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionManagerV2_Factory implements Factory<EncryptionManagerV2> {
  private Provider<EncryptionHelper> encryptionHelperProvider;

  public EncryptionManagerV2_Factory(Provider<EncryptionHelper> encryptionHelperProvider) {
    this.encryptionHelperProvider = encryptionHelperProvider;
  }

  @Override
  public EncryptionManagerV2 get() {
    return newInstance(encryptionHelperProvider.get());
  }

  public static EncryptionManagerV2 newInstance(EncryptionHelper encryptionHelper) {
    return new EncryptionManagerV2(encryptionHelper);
  }
}
