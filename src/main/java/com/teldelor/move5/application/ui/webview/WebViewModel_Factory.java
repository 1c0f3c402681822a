/*
 * Creates WebViewModel instances from a ViewModelClassHolder provider. get fetches a holder each
 * time and forwards it to newInstance, which calls the constructor. Callers with a holder already
 * in hand can use newInstance directly.
 */
package com.teldelor.move5.application.ui.webview;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private Provider<ViewModelClassHolder> holderProvider;

  public WebViewModel_Factory(Provider<ViewModelClassHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public WebViewModel get() {
    // Nothing is cached, so each get builds a new WebViewModel.
    return newInstance(holderProvider.get());
  }

  public static WebViewModel newInstance(ViewModelClassHolder holder) {
    return new WebViewModel(holder);
  }
}
