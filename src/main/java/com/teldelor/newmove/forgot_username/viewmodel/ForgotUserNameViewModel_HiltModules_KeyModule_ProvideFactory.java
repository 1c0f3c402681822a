/*
 * Exposes the forgot-username view model key as a Factory<String>. get delegates to the static
 * provide, which calls KeyModule.provide and checks that the result is not null before returning
 * it.
 */
package com.teldelor.newmove.forgot_username.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotUserNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the module method fails here with an exception instead of entering the key set.
    return (String) Preconditions.checkNotNullFromProvides(ForgotUserNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgotUserNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotUserNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
