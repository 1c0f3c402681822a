/*
 * Builds VerifySuccessViewModel instances for Hilt from a provider of ViewModelClassHolder.
 */
package com.teldelor.move5.application.ui.verifyemail;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VerifySuccessViewModel_Factory implements Factory<VerifySuccessViewModel> {
  private Provider<ViewModelClassHolder> holderProvider;

  public VerifySuccessViewModel_Factory(Provider<ViewModelClassHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public VerifySuccessViewModel get() {
    // Reads the holder from the provider on each call and returns a new view model every time.
    return newInstance(holderProvider.get());
  }

  public static VerifySuccessViewModel_Factory create(
      Provider<ViewModelClassHolder> holderProvider) {
    return new VerifySuccessViewModel_Factory(holderProvider);
  }

  public static VerifySuccessViewModel newInstance(ViewModelClassHolder holder) {
    return new VerifySuccessViewModel(holder);
  }
}
