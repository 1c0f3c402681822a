/*
 * Builds VerifyEmailViewModel instances for Hilt from a provider of ViewModelClassHolder.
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
public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private Provider<ViewModelClassHolder> holderProvider;

  public VerifyEmailViewModel_Factory(Provider<ViewModelClassHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<ViewModelClassHolder> holderProvider) {
    return new VerifyEmailViewModel_Factory(holderProvider);
  }

  @Override
  public VerifyEmailViewModel get() {
    // Reads the holder from the provider on each call and returns a new view model every time.
    return newInstance(holderProvider.get());
  }

  public static VerifyEmailViewModel newInstance(ViewModelClassHolder holder) {
    return new VerifyEmailViewModel(holder);
  }
}
