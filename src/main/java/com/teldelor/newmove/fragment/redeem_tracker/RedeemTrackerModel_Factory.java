/*
 * Builds RedeemTrackerModel for Dagger. get() asks holderProvider for a ViewModelClassHolder on
 * every call and passes it to newInstance, which calls the constructor directly. A caller that
 * already has a holder can call newInstance without going through the provider.
 */
package com.teldelor.newmove.fragment.redeem_tracker;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemTrackerModel_Factory implements Factory<RedeemTrackerModel> {
  private Provider<ViewModelClassHolder> holderProvider;

  public RedeemTrackerModel_Factory(Provider<ViewModelClassHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public RedeemTrackerModel get() {
    return newInstance(holderProvider.get());
  }

  public static RedeemTrackerModel newInstance(ViewModelClassHolder holder) {
    return new RedeemTrackerModel(holder);
  }
}
