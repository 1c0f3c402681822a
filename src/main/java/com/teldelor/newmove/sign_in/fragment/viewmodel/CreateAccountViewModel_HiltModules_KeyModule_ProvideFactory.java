/*
 * Gives Dagger the CreateAccountViewModel key. get() calls provideKey(), which wraps
 * KeyModule.key() in a null check.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // A null from key() would raise NullPointerException here. The fixed literal returned by key()
    // means that does not happen.
    return Preconditions.checkNotNullFromProvides(CreateAccountViewModel_HiltModules.KeyModule.key());
  }

  private static final class InstanceHolder {
    /**
     * One shared factory, created when the holder class is first loaded.
     */
    private static final CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
