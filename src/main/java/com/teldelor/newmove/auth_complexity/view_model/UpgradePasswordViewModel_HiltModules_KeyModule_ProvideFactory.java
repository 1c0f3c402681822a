/*
 * Supplies the UpgradePasswordViewModel key string to the Dagger graph by delegating to
 * KeyModule.provide.
 */
package com.teldelor.newmove.auth_complexity.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.viewmodel.ViewModelKey")
@DaggerGenerated
public final class UpgradePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null. KeyModule.provide
    // returns a string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(UpgradePasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Single shared instance, created when InstanceHolder is first loaded.
     */
    private static final UpgradePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
