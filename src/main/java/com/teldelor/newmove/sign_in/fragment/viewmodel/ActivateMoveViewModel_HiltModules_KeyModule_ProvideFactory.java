/*
 * Exposes the ActivateMoveViewModel key as a Dagger factory whose get() just calls provideKey().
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
public final class ActivateMoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // Dagger's null check throws NullPointerException if key() returns null. The literal that
    // key() returns is never null.
    return Preconditions.checkNotNullFromProvides(ActivateMoveViewModel_HiltModules.KeyModule.key());
  }

  /**
   * Single shared instance, created lazily on first use of the holder.
   */
  private static final class InstanceHolder {
    private static final ActivateMoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateMoveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
