package com.teldelor.newmove.rewards.viewmodel;

import com.teldelor.newmove.rewards.use_case.GetSelfSetState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SelfSetViewModel. Each get() builds a new view model from the state provider's
 * current value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfSetViewModel_Factory implements Factory<SelfSetViewModel> {
  private Provider<GetSelfSetState> stateProvider;

  @Override
  public SelfSetViewModel get() {
    return newInstance(stateProvider.get());
  }

  // Builds the view model from the given use case, without going through the provider.
  public static SelfSetViewModel newInstance(GetSelfSetState state) {
    return new SelfSetViewModel(state);
  }
}
