/*
 * Builds SelfSetViewModel objects for Dagger. One provider supplies the GetSelfSetState use case,
 * and every get() reads it again and hands it to newInstance, which calls the view model's
 * constructor.
 */
package com.teldelor.newmove.rewards.viewmodel;

import com.teldelor.newmove.rewards.use_case.GetSelfSetState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfSetViewModel_Factory implements Factory<SelfSetViewModel> {
  private Provider<GetSelfSetState> stateProvider;

  public SelfSetViewModel_Factory(Provider<GetSelfSetState> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public SelfSetViewModel get() {
    return newInstance(stateProvider.get());
  }

  // Static entry point that wraps the given provider in a new factory; the provider is not read
  // until get() runs.
  public static SelfSetViewModel_Factory create(Provider<GetSelfSetState> stateProvider) {
    return new SelfSetViewModel_Factory(stateProvider);
  }

  public static SelfSetViewModel newInstance(GetSelfSetState state) {
    return new SelfSetViewModel(state);
  }
}
