/*
 * Supplies the success view model's key string to Dagger by delegating to KeyModule.provide.
 */
package com.teldelor.move5.application.ui.verifyemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VerifySuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null, since a @Provides method may not
    // return null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(VerifySuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created the first time the holder class is loaded.
   */
  private static final class InstanceHolder {
    private static final VerifySuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifySuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
