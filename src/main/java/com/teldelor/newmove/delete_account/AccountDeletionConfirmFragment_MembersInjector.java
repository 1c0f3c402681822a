/*
 * Fills the four manager fields of an AccountDeletionConfirmFragment. The constructor keeps one
 * provider per dependency. injectMembers asks each provider for a value in a fixed order
 * (biometric, progress dialog, error dialog, logout event) and passes it to the matching static
 * setter. The setters assign the fragment's fields directly and are public, so other code can set
 * one field without touching the others.
 */
package com.teldelor.newmove.delete_account;

import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDeletionConfirmFragment_MembersInjector implements MembersInjector<AccountDeletionConfirmFragment> {
  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  private final Provider<ErrorDialogManager> errorDialogManagerProvider;

  private final Provider<LogoutEventManager> logoutEventManagerProvider;

  // Providers are only stored here; no dependency is created until injectMembers runs.
  public AccountDeletionConfirmFragment_MembersInjector(Provider<BiometricManager> biometricManagerProvider, Provider<ProgressDialogManager> progressDialogManagerProvider, Provider<ErrorDialogManager> errorDialogManagerProvider, Provider<LogoutEventManager> logoutEventManagerProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
    this.logoutEventManagerProvider = logoutEventManagerProvider;
  }

  @Override
  public void injectMembers(AccountDeletionConfirmFragment instance) {
    // Each get() happens at injection time, so the values reflect the providers' state when the
    // fragment attaches, not when this injector was built.
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
    injectLogoutEventManager(instance, logoutEventManagerProvider.get());
  }

  public static void injectBiometricManager(AccountDeletionConfirmFragment instance,
      BiometricManager biometricManager) {
    // Each setter writes one package-visible field and does no null check, so a null value is
    // stored as given.
    instance.biometricManager = biometricManager;
  }

  public static void injectProgressDialogManager(AccountDeletionConfirmFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }

  public static void injectErrorDialogManager(AccountDeletionConfirmFragment instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }

  public static void injectLogoutEventManager(AccountDeletionConfirmFragment instance,
      LogoutEventManager logoutEventManager) {
    instance.logoutEventManager = logoutEventManager;
  }
}
