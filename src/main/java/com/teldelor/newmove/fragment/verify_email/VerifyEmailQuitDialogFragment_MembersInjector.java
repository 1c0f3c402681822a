/*
 * Sets the RegisterResumeLogic of a VerifyEmailQuitDialogFragment. injectMembers takes the value
 * from the provider and passes it to the static setter, which assigns the field directly.
 */
package com.teldelor.newmove.fragment.verify_email;

import javax.inject.Provider;

import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailQuitDialogFragment_MembersInjector implements MembersInjector<VerifyEmailQuitDialogFragment> {
  private final Provider<RegisterResumeLogic> registerResumeLogicProvider;

  public VerifyEmailQuitDialogFragment_MembersInjector(Provider<RegisterResumeLogic> registerResumeLogicProvider) {
    this.registerResumeLogicProvider = registerResumeLogicProvider;
  }

  @Override
  public void injectMembers(VerifyEmailQuitDialogFragment instance) {
    // A value is fetched from the provider on every injection, so sharing depends on how the
    // binding is scoped.
    injectRegisterResumeLogic(instance, registerResumeLogicProvider.get());
  }

  public static void injectRegisterResumeLogic(VerifyEmailQuitDialogFragment instance,
      RegisterResumeLogic registerResumeLogic) {
    instance.registerResumeLogic = registerResumeLogic;
  }
}
