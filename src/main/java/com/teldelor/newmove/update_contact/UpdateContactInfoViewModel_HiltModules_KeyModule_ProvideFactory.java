/*
 * Dagger factory that supplies the view-model key string from
 * UpdateContactInfoViewModel_HiltModules.KeyModule.
 */
package com.teldelor.newmove.update_contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateContactInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here the method returns a
    // constant literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(UpdateContactInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one stateless factory instance, created lazily when the holder class loads.
   */
  private static final class InstanceHolder {
    private static final UpdateContactInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateContactInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
