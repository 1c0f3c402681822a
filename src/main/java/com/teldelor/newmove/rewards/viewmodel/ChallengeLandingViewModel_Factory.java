/*
 * Builds ChallengeLandingViewModel objects for Dagger. The constructor keeps one provider per use
 * case, and each get() asks both providers for a value, landing first and then detail, before
 * passing them to newInstance, which calls the view model's constructor.
 */
package com.teldelor.newmove.rewards.viewmodel;

import com.teldelor.newmove.rewards.use_case.GetChallengeDetail;
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding;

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
public final class ChallengeLandingViewModel_Factory implements Factory<ChallengeLandingViewModel> {
  private Provider<GetChallengeLanding> landingProvider;

  private Provider<GetChallengeDetail> detailProvider;

  public ChallengeLandingViewModel_Factory(Provider<GetChallengeLanding> landingProvider,
      Provider<GetChallengeDetail> detailProvider) {
    this.landingProvider = landingProvider;
    this.detailProvider = detailProvider;
  }

  @Override
  public ChallengeLandingViewModel get() {
    // Each call builds a new view model; whether the two use cases are new as well depends on what
    // the providers return.
    return newInstance(landingProvider.get(), detailProvider.get());
  }

  public static ChallengeLandingViewModel newInstance(GetChallengeLanding landing,
      GetChallengeDetail detail) {
    return new ChallengeLandingViewModel(landing, detail);
  }
}
