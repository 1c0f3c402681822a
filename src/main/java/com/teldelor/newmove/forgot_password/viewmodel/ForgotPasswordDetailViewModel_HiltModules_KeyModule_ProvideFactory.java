/*
 * Exposes KeyModule's view model key as a Factory of String. get() delegates to the static
 * provide(), which passes KeyModule.provide() through Preconditions.checkNotNullFromProvides, so a
 * null key throws instead of being returned.
 */
package com.teldelor.newmove.forgot_password.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised, and the instance built, only on first access to INSTANCE.
     */
    private static final ForgotPasswordDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
