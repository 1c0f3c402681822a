/*
 * Supplies the view model key string as a Factory: get() delegates to provide(), which calls
 * KeyModule.provide() and fails through checkNotNullFromProvides if that returns null.
 */
package com.teldelor.move5.application.ui.deviceselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(DeviceSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * By Java class-initialization rules, the nested holder defers creating INSTANCE until the
   * holder class is first used.
   */
  private static final class InstanceHolder {
    private static final DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
