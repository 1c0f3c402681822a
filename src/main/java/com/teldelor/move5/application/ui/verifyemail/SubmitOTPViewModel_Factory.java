/*
 * Builds SubmitOTPViewModel instances for the dependency graph. get asks holderProvider for a
 * ViewModelClassHolder on each call and passes it to newInstance, so every get yields a new view
 * model. newInstance can also be called directly with a holder.
 */
package com.teldelor.move5.application.ui.verifyemail;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubmitOTPViewModel_Factory implements Factory<SubmitOTPViewModel> {
  private Provider<ViewModelClassHolder> holderProvider;

  public SubmitOTPViewModel_Factory(Provider<ViewModelClassHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public SubmitOTPViewModel get() {
    return newInstance(holderProvider.get());
  }

  public static SubmitOTPViewModel newInstance(ViewModelClassHolder holder) {
    return new SubmitOTPViewModel(holder);
  }
}
