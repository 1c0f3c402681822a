/*
 * Exposes KeyModule.getKey as a Factory of String. get delegates to provide, which rejects a null
 * key. InstanceHolder keeps a single instance that is created on first access.
 */
package com.teldelor.move5.application.ui.wearableselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WearableSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from getKey throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(WearableSelectionViewModel_HiltModules.KeyModule.getKey());
  }

  private static final class InstanceHolder {
    private static final WearableSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearableSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
