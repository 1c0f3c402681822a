/*
 * Supplies the StepDiagnosticViewModel key string as a factory; get and the static provideKey both
 * return the key module's string.
 */
package com.teldelor.newmove.fragment.step_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // Throws if getKey returns null, so a null cannot enter the key set.
    return Preconditions.checkNotNullFromProvides(StepDiagnosticViewModel_HiltModules.KeyModule.getKey());
  }

  private static final class InstanceHolder {
    private static final StepDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
