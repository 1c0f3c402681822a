/*
 * Fills the progressDialogManager field of a DiagnosticInAppFormFragment. injectMembers gets a
 * ProgressDialogManager from the held provider and passes it to the static
 * injectProgressDialogManager, which assigns the field. Each injectMembers call queries the
 * provider again.
 */
package com.teldelor.newmove.fragment.step_detail;

import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiagnosticInAppFormFragment_MembersInjector implements MembersInjector<DiagnosticInAppFormFragment> {
  /**
   * The only dependency this injector holds. It is set once in the constructor.
   */
  private final Provider<ProgressDialogManager> getProgressDialogManagerProvider;

  public DiagnosticInAppFormFragment_MembersInjector(
      Provider<ProgressDialogManager> getProgressDialogManagerProvider) {
    this.getProgressDialogManagerProvider = getProgressDialogManagerProvider;
  }

  @Override
  public void injectMembers(DiagnosticInAppFormFragment instance) {
    // Whether the manager is shared or new depends on the provider's binding, not on this class.
    injectProgressDialogManager(instance, getProgressDialogManagerProvider.get());
  }

  /**
   * Static, so the field can be set from an existing ProgressDialogManager without a provider. It
   * overwrites any earlier value.
   */
  public static void injectProgressDialogManager(DiagnosticInAppFormFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
