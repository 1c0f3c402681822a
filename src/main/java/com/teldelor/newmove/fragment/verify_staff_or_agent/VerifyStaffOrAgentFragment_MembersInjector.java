/*
 * Fills VerifyStaffOrAgentFragment's one injected field, progressDialogManager, from a provider
 * when injectMembers runs.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent;

import javax.inject.Provider;

import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VerifyStaffOrAgentFragment_MembersInjector implements MembersInjector<VerifyStaffOrAgentFragment> {
  /**
   * Kept unread until injectMembers, so no manager is built when the injector is constructed.
   */
  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  public VerifyStaffOrAgentFragment_MembersInjector(Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  @Override
  public void injectMembers(VerifyStaffOrAgentFragment instance) {
    // Calls get() on every injectMembers call. Whether that returns a shared or a new manager
    // depends on how the binding is scoped.
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

  /**
   * Writes the field directly, so progressDialogManager must be visible to this package rather
   * than private.
   */
  public static void injectProgressDialogManager(VerifyStaffOrAgentFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
