/*
 * Supplies EncryptionHelper objects, each built around an Android Context. get() reads the context
 * from its provider at call time, and newInstance then runs the constructor, so the factory itself
 * stores only the provider and never a Context.
 */
package com.teldelor.newmove.utility.encryption;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionHelper_Factory implements Factory<EncryptionHelper> {
  private Provider<Context> contextProvider;

  public EncryptionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptionHelper get() {
    return newInstance(contextProvider.get());
  }

  public static EncryptionHelper newInstance(Context context) {
    return new EncryptionHelper(context);
  }
}
