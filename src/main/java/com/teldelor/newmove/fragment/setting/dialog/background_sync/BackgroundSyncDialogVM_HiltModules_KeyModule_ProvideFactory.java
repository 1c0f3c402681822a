/*
 * Dagger factory for BackgroundSyncDialogVM's key string; get() and provide() both return what
 * KeyModule.provide() gives.
 */
package com.teldelor.newmove.fragment.setting.dialog.background_sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundSyncDialogVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The null check fails only on a null result, which the constant returned by KeyModule never
    // is.
    return Preconditions.checkNotNullFromProvides(BackgroundSyncDialogVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the single instance is built only when first referenced.
   */
  private static final class InstanceHolder {
    private static final BackgroundSyncDialogVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundSyncDialogVM_HiltModules_KeyModule_ProvideFactory();
  }
}
