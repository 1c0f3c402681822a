/*
 * Builds RedeemTrackerView objects from a LocalizationManager. get() takes a manager from the
 * provider on every call. create wraps a given provider in a new factory. newInstance calls the
 * constructor with a manager the caller supplies and skips the provider.
 */
package com.teldelor.newmove.fragment.redeem_tracker;

import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemTrackerView_Factory implements Factory<RedeemTrackerView> {
  private Provider<LocalizationManager> managerProvider;

  public RedeemTrackerView_Factory(Provider<LocalizationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RedeemTrackerView_Factory create(Provider<LocalizationManager> managerProvider) {
    return new RedeemTrackerView_Factory(managerProvider);
  }

  @Override
  public RedeemTrackerView get() {
    // Nothing is cached here, so every get() builds a new view; any sharing would come from how
    // the component binds this factory.
    return newInstance(managerProvider.get());
  }

  public static RedeemTrackerView newInstance(LocalizationManager manager) {
    return new RedeemTrackerView(manager);
  }
}
