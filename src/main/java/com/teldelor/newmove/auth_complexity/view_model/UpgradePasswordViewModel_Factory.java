/*
 * Creates UpgradePasswordViewModel objects for the Dagger graph from three Providers: a
 * ChangePassword use case, a SetPasswordByOtp use case and a ValidationManager. get reads each
 * provider once and passes the results, in that order, through newInstance to the view-model
 * constructor.
 */
package com.teldelor.newmove.auth_complexity.view_model;

import com.teldelor.newmove.auth_complexity.use_case.ChangePassword;
import com.teldelor.newmove.auth_complexity.use_case.SetPasswordByOtp;
import com.teldelor.newmove.tool.validation.ValidationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradePasswordViewModel_Factory implements Factory<UpgradePasswordViewModel> {
  private Provider<ChangePassword> passwordProvider;

  private Provider<SetPasswordByOtp> otpProvider;

  private Provider<ValidationManager> managerProvider;

  public UpgradePasswordViewModel_Factory(Provider<ChangePassword> passwordProvider,
      Provider<SetPasswordByOtp> otpProvider, Provider<ValidationManager> managerProvider) {
    this.passwordProvider = passwordProvider;
    this.otpProvider = otpProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public UpgradePasswordViewModel get() {
    // The providers are read on every call, so each view model receives whatever instances the
    // providers hand out at that moment.
    return newInstance(passwordProvider.get(), otpProvider.get(), managerProvider.get());
  }

  /**
   * Static route that builds the view model from dependencies the caller already holds.
   */
  public static UpgradePasswordViewModel newInstance(ChangePassword password, SetPasswordByOtp otp,
      ValidationManager manager) {
    return new UpgradePasswordViewModel(password, otp, manager);
  }
}
