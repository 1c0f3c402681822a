/*
 * Builds WearableSelectionViewModel instances from a ViewModelClassHolder provider. get fetches a
 * holder and hands it to newInstance, which calls the constructor. newInstance can also be used
 * directly with an existing holder.
 */
package com.teldelor.move5.application.ui.wearableselection;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WearableSelectionViewModel_Factory implements Factory<WearableSelectionViewModel> {
  private Provider<ViewModelClassHolder> holderProvider;

  public WearableSelectionViewModel_Factory(Provider<ViewModelClassHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public WearableSelectionViewModel get() {
    // No instance is cached here; each get yields a new view model.
    return newInstance(holderProvider.get());
  }

  public static WearableSelectionViewModel newInstance(ViewModelClassHolder holder) {
    return new WearableSelectionViewModel(holder);
  }
}
