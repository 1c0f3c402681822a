/*
 * Supplies the view model key string for VerifyStaffOrAgentViewModel by forwarding to
 * KeyModule.provideViewModelKey.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VerifyStaffOrAgentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    // Throws NullPointerException if the module returns null. It returns a constant here, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(VerifyStaffOrAgentViewModel_HiltModules.KeyModule.provideViewModelKey());
  }

  /**
   * Holds one shared factory instance, created when the holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final VerifyStaffOrAgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyStaffOrAgentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
