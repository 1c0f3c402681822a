/*
 * Fills the two injectable fields of a StepDiagnosticFragment, an AdminManager and a
 * ProgressDialogManager, from providers given at construction. injectMembers takes one value from
 * each provider on every call and writes it through a static setter. The setters can also be
 * called on their own with values the caller already has.
 */
package com.teldelor.newmove.fragment.step_detail;

import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.admin.AdminManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StepDiagnosticFragment_MembersInjector implements MembersInjector<StepDiagnosticFragment> {
  private final Provider<AdminManager> adminManagerProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  public StepDiagnosticFragment_MembersInjector(Provider<AdminManager> adminManagerProvider, Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.adminManagerProvider = adminManagerProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  /**
   * Sets the admin manager before the progress dialog manager; each get call may return a new
   * object or a shared one, depending on how that provider is bound.
   */
  @Override
  public void injectMembers(StepDiagnosticFragment instance) {
    injectAdminManager(instance, adminManagerProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

  /**
   * Assigns straight to the fragment's field, so that field has to be non-private and reachable
   * from this package.
   */
  public static void injectAdminManager(
      StepDiagnosticFragment instance,
      AdminManager adminManager) {
    instance.adminManager = adminManager;
  }

  public static void injectProgressDialogManager(
      StepDiagnosticFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
