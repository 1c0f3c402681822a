/*
 * Exposes KeyModule's class-name string as a Factory. Both get and the static provide return
 * KeyModule.provide() after a not-null check, which throws if that method yields null.
 */
package com.teldelor.move5.application.ui.verifyemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubmitOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubmitOTPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubmitOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
