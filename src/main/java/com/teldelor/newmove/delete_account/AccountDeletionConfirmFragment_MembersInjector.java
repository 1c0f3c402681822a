package com.teldelor.newmove.delete_account;

import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDeletionConfirmFragment_MembersInjector implements MembersInjector<AccountDeletionConfirmFragment> {
  public static void injectBiometricManager(AccountDeletionConfirmFragment instance,
      BiometricManager biometricManager) {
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

  // The setters are independent, so calling them in any order gives the same result.
  public static void injectLogoutEventManager(AccountDeletionConfirmFragment instance,
      LogoutEventManager logoutEventManager) {
    instance.logoutEventManager = logoutEventManager;
  }
}
