/*
 * Supplies the view model key string for VerifyStaffOrAgentRequestOtpViewModel by delegating to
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
public final class VerifyStaffOrAgentRequestOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    // checkNotNullFromProvides throws NullPointerException on a null return. The module returns a
    // constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(VerifyStaffOrAgentRequestOtpViewModel_HiltModules.KeyModule.provideViewModelKey());
  }

  /**
   * Holds one shared factory, created when the holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final VerifyStaffOrAgentRequestOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyStaffOrAgentRequestOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
